package co.brimevio.plus.fcm

/**
 * Builds a new TopicManager on every get().
 */
class TopicManagerFactory(
    private val messageStoreProvider: l.a.a<MessageStore>,
    private val tokenStoreProvider: l.a.a<FcmTokenStore>,
    private val serviceManagerProvider: l.a.a<FcmServiceManager>
) : l.a.a<TopicManager> {
    override fun get() = TopicManager(
        messageStoreProvider.get(),
        tokenStoreProvider.get(),
        serviceManagerProvider.get()
    )
}
