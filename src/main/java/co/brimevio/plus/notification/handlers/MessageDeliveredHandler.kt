/*
 * Passes each delivered NotificationMessage unchanged to the controller's
 * handleNotificationMessage and adds no logic of its own.
 */
package co.brimevio.plus.notification.handlers

import co.brimevio.plus.notification.messages.downstream.NotificationMessage

class MessageDeliveredHandler(private val dependencies: NotificationBuilder)
    : (NotificationMessage) -> Unit {

    override fun invoke(message: NotificationMessage) {

        dependencies.notificationCtrl.handleNotificationMessage(message)
    }

}
