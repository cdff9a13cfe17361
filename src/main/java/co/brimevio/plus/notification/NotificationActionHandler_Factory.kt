package co.brimevio.plus.notification

import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.StorageManager
import javax.inject.Provider

/**
 * Builds a new NotificationAppInstallerData on every get().
 */
class NotificationActionHandler_Factory(
    private val messagingServiceProvider: Provider<MessagingService>,
    private val taskFactoryProvider: Provider<NotificationTaskFactory>,
    private val storageProvider: Provider<StorageManager>,
    private val storeProvider: Provider<NotificationStore>
) : Provider<NotificationAppInstallerData> {
    /**
     * Every call asks each of the four providers anew. Whether the parts are shared between calls
     * depends on those providers.
     */
    override fun get() = NotificationAppInstallerData(
        messagingServiceProvider.get(),
        taskFactoryProvider.get(),
        storageProvider.get(),
        storeProvider.get()
    )
}
