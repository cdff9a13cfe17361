package co.brimevio.plus.notification

import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.StorageManager
import javax.inject.Provider

/**
 * Builds a new NotificationStore on every get().
 */
class NotificationDeliveryFactory_Factory(
    private val deviceUtilsProvider: Provider<DeviceUtils>,
    private val storageProvider: Provider<StorageManager>
) : Provider<NotificationStore> {
    /**
     * Each call makes a new store from whatever the two providers hand out.
     */
    override fun get() = NotificationStore(deviceUtilsProvider.get(), storageProvider.get())
}
