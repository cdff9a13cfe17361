package co.brimevio.plus.fcm

/**
 * Keeps what the FCM component builds it with.
 */
class MessageStore(
    val tokenStore: FcmTokenStore,
    val messageHandler: FcmMessageHandler
)
