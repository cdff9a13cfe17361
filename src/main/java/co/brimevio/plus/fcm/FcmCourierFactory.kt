package co.brimevio.plus.fcm

import co.brimevio.plus.internal.InternalComponent
import javax.inject.Provider

/**
 * Builds a new FcmCourier on every get().
 */
class FcmCourierFactory(
    private val serviceManagerProvider: Provider<FcmServiceManager>,
    private val messageHandlerProvider: Provider<FcmMessageHandler>,
    private val tokenStoreProvider: Provider<FcmTokenStore>,
    private val tokenManagerProvider: Provider<TokenManager>,
    private val moshiProvider: Provider<InternalComponent>
) : Provider<FcmCourier> {
    /**
     * A new FcmCourier on each call, with every part fetched fresh from its provider.
     */
    override fun get() = FcmCourier(
        serviceManagerProvider.get(),
        messageHandlerProvider.get(),
        tokenStoreProvider.get(),
        tokenManagerProvider.get(),
        moshiProvider.get()
    )
}
