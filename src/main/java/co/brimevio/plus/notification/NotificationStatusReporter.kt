package co.brimevio.plus.notification

import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.messages.upstream.NotificationStatusMessage

/**
 * A status goes through MessagingService, so it is stored and sent later, not when reported.
 * errorHandler is only kept.
 */
class NotificationStatusReporter(
    private val messagingService: MessagingService,
    val errorHandler: NotificationErrorHandler
) {
    /**
     * Sends the status of the notification of [messageId] upstream.
     */
    fun reportStatus(messageId: String, status: NotificationStatus) =
        messagingService.sendMessage(NotificationStatusMessage(messageId, status))
}
