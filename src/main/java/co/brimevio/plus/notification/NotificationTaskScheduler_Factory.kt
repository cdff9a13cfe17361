package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.utils.StorageManager
import javax.inject.Provider

/**
 * Builds a new NotificationTaskFactory on every get().
 */
class NotificationTaskScheduler_Factory(
    private val contextProvider: Provider<Context>,
    private val storageProvider: Provider<StorageManager>
) : Provider<NotificationTaskFactory> {
    /**
     * A new factory per call, built from whatever the providers return.
     */
    override fun get() = NotificationTaskFactory(contextProvider.get(), storageProvider.get())
}
