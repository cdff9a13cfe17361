package co.brimevio.plus.notification

import co.brimevio.plus.messaging.MessagingService

/**
 * Builds a new NotificationStatusReporter on every get().
 */
class NotificationSaver_Factory(
    private val messagingServiceProvider: l.a.a<MessagingService>,
    private val errorHandlerProvider: l.a.a<NotificationErrorHandler>
) : l.a.a<NotificationStatusReporter> {
    override fun get() = NotificationStatusReporter(messagingServiceProvider.get(), errorHandlerProvider.get())
}
