package co.brimevio.plus.fcm

import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import javax.inject.Provider

/**
 * Builds a new FcmMessageHandler on every get().
 */
class FcmMessageHandlerFactory(
    private val messagingServiceProvider: Provider<MessagingService>,
    private val moshiProvider: Provider<InternalComponent>,
    private val serviceManagerProvider: Provider<FcmServiceManager>
) : Provider<FcmMessageHandler> {
    /**
     * Each get() builds a new handler, and each handler builds its own map adapter.
     */
    override fun get() = FcmMessageHandler(
        messagingServiceProvider.get(),
        moshiProvider.get(),
        serviceManagerProvider.get()
    )
}
