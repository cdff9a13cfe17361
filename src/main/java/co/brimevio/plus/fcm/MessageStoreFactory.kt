package co.brimevio.plus.fcm

import javax.inject.Provider

/**
 * Builds a new MessageStore on every get().
 */
class MessageStoreFactory(
    private val tokenStoreProvider: Provider<FcmTokenStore>,
    private val messageHandlerProvider: Provider<FcmMessageHandler>
) : Provider<MessageStore> {
    /**
     * The store's token store and handler come straight from their providers.
     */
    override fun get() = MessageStore(tokenStoreProvider.get(), messageHandlerProvider.get())
}
