package co.brimevio.plus.fcm

/**
 * Keeps what the FCM component builds it with.
 */
class TopicManager(
    val messageStore: MessageStore,
    val tokenStore: FcmTokenStore,
    val serviceManager: FcmServiceManager
)
