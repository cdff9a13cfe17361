package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new NotificationTaskFactory on every get().
 */
class NotificationTaskScheduler_Factory(
    private val contextProvider: l.a.a<Context>,
    private val storageProvider: l.a.a<StorageManager>
) : l.a.a<NotificationTaskFactory> {
    override fun get() = NotificationTaskFactory(contextProvider.get(), storageProvider.get())
}
