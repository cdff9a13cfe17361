package co.brimevio.plus.fcm

import javax.inject.Provider

/**
 * Builds a new TopicManager on every get().
 */
class TopicManagerFactory(
    private val messageStoreProvider: Provider<MessageStore>,
    private val tokenStoreProvider: Provider<FcmTokenStore>,
    private val serviceManagerProvider: Provider<FcmServiceManager>
) : Provider<TopicManager> {
    /**
     * The message store and the token store come from separate providers, so the token store
     * passed here may differ from the message store's.
     */
    override fun get() = TopicManager(
        messageStoreProvider.get(),
        tokenStoreProvider.get(),
        serviceManagerProvider.get()
    )
}
