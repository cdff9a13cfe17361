package co.brimevio.plus.fcm

/**
 * Builds a new MessageStore on every get().
 */
class MessageStoreFactory(
    private val tokenStoreProvider: l.a.a<FcmTokenStore>,
    private val messageHandlerProvider: l.a.a<FcmMessageHandler>
) : l.a.a<MessageStore> {
    override fun get() = MessageStore(tokenStoreProvider.get(), messageHandlerProvider.get())
}
