package co.brimevio.plus.notification

import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new NotificationStore on every get().
 */
class NotificationDeliveryFactory_Factory(
    private val deviceUtilsProvider: l.a.a<DeviceUtils>,
    private val storageProvider: l.a.a<StorageManager>
) : l.a.a<NotificationStore> {
    override fun get() = NotificationStore(deviceUtilsProvider.get(), storageProvider.get())
}
