package co.brimevio.plus.notification

import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the notification component builds it with.
 */
class NotificationStore(
    val deviceUtils: DeviceUtils,
    val storage: StorageManager
)
