package co.brimevio.plus.notification

import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new NotificationAppInstallerData on every get().
 */
class NotificationActionHandler_Factory(
    private val messagingServiceProvider: l.a.a<MessagingService>,
    private val taskFactoryProvider: l.a.a<NotificationTaskFactory>,
    private val storageProvider: l.a.a<StorageManager>,
    private val storeProvider: l.a.a<NotificationStore>
) : l.a.a<NotificationAppInstallerData> {
    override fun get() = NotificationAppInstallerData(
        messagingServiceProvider.get(),
        taskFactoryProvider.get(),
        storageProvider.get(),
        storeProvider.get()
    )
}
