package co.brimevio.plus.fcm

import co.brimevio.plus.internal.InternalComponent

/**
 * Keeps what the FCM component builds it with.
 */
class FcmCourier(
    val serviceManager: FcmServiceManager,
    val messageHandler: FcmMessageHandler,
    val tokenStore: FcmTokenStore,
    val tokenManager: TokenManager,
    val moshi: InternalComponent
)
