package co.brimevio.plus.notification

import co.brimevio.plus.messaging.MessagingService
import javax.inject.Provider

/**
 * Builds a new NotificationStatusReporter on every get().
 */
class NotificationSaver_Factory(
    private val messagingServiceProvider: Provider<MessagingService>,
    private val errorHandlerProvider: Provider<NotificationErrorHandler>
) : Provider<NotificationStatusReporter> {
    /**
     * A new reporter per call; the providers decide whether its parts are shared.
     */
    override fun get() = NotificationStatusReporter(messagingServiceProvider.get(), errorHandlerProvider.get())
}
