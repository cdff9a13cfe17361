/*
 * Forwards each received NotificationMessage as it is to handleNotificationMessage on the
 * controller held in its dependencies.
 */
package co.brimevio.plus.notification.handlers

import co.brimevio.plus.notification.messages.downstream.NotificationMessage

class MessageReceivedHandler(private val dependencies: NotificationBuilder)
    : (NotificationMessage) -> Unit {

    override fun invoke(message: NotificationMessage) {
        dependencies.notificationCtrl.handleNotificationMessage(message)
    }

}
