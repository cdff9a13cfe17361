package co.brimevio.plus.fcm

import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the FCM component builds it with.
 */
class FcmTokenStore(
    val serviceManager: FcmServiceManager,
    val storage: StorageManager
)
