package co.brimevio.plus.fcm

import co.brimevio.plus.internal.InternalComponent

/**
 * Builds a new FcmCourier on every get().
 */
class FcmCourierFactory(
    private val serviceManagerProvider: l.a.a<FcmServiceManager>,
    private val messageHandlerProvider: l.a.a<FcmMessageHandler>,
    private val tokenStoreProvider: l.a.a<FcmTokenStore>,
    private val tokenManagerProvider: l.a.a<TokenManager>,
    private val moshiProvider: l.a.a<InternalComponent>
) : l.a.a<FcmCourier> {
    override fun get() = FcmCourier(
        serviceManagerProvider.get(),
        messageHandlerProvider.get(),
        tokenStoreProvider.get(),
        tokenManagerProvider.get(),
        moshiProvider.get()
    )
}
