package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.media.MediaFile

/**
 * Builds a new NotificationSettings on every get().
 */
class NotificationRemover_Factory(
    private val contextProvider: l.a.a<Context>,
    private val taskFactoryProvider: l.a.a<NotificationTaskFactory>,
    private val messagingServiceProvider: l.a.a<MessagingService>,
    private val mediaFileProvider: l.a.a<MediaFile>,
    private val moshiProvider: l.a.a<InternalComponent>
) : l.a.a<NotificationSettings> {
    override fun get() = NotificationSettings(
        contextProvider.get(),
        taskFactoryProvider.get(),
        messagingServiceProvider.get(),
        mediaFileProvider.get(),
        moshiProvider.get()
    )
}
