package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.media.MediaFile
import javax.inject.Provider

/**
 * Builds a new NotificationSettings on every get().
 */
class NotificationRemover_Factory(
    private val contextProvider: Provider<Context>,
    private val taskFactoryProvider: Provider<NotificationTaskFactory>,
    private val messagingServiceProvider: Provider<MessagingService>,
    private val mediaFileProvider: Provider<MediaFile>,
    private val moshiProvider: Provider<InternalComponent>
) : Provider<NotificationSettings> {
    /**
     * Each call asks all five providers once, in the constructor's order. No instance is kept
     * between calls.
     */
    override fun get() = NotificationSettings(
        contextProvider.get(),
        taskFactoryProvider.get(),
        messagingServiceProvider.get(),
        mediaFileProvider.get(),
        moshiProvider.get()
    )
}
