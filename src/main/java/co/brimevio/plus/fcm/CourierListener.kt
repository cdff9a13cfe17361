package co.brimevio.plus.fcm

/**
 * Keeps what the FCM component builds it with.
 */
class CourierListener(
    val tokenManager: TokenManager,
    val serviceManager: FcmServiceManager,
    val tokenStore: FcmTokenStore
)
