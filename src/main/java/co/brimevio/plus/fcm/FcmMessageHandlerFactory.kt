package co.brimevio.plus.fcm

import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService

/**
 * Builds a new FcmMessageHandler on every get().
 */
class FcmMessageHandlerFactory(
    private val messagingServiceProvider: l.a.a<MessagingService>,
    private val moshiProvider: l.a.a<InternalComponent>,
    private val serviceManagerProvider: l.a.a<FcmServiceManager>
) : l.a.a<FcmMessageHandler> {
    override fun get() = FcmMessageHandler(
        messagingServiceProvider.get(),
        moshiProvider.get(),
        serviceManagerProvider.get()
    )
}
