package co.brimevio.plus.fcm

import android.content.Context
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.HttpUtils
import javax.inject.Provider

/**
 * Builds a new FcmServiceManager on every get().
 */
class FcmServiceManagerFactory(
    private val contextProvider: Provider<Context>,
    private val tokenManagerProvider: Provider<TokenManager>,
    private val configProvider: Provider<ConfigComponent>,
    private val httpUtilsProvider: Provider<HttpUtils>,
    private val moshiProvider: Provider<InternalComponent>
) : Provider<FcmServiceManager> {
    /**
     * The token manager comes from its own provider, so it is shared with other objects only if
     * that provider returns a shared instance.
     */
    override fun get() = FcmServiceManager(
        contextProvider.get(),
        tokenManagerProvider.get(),
        configProvider.get(),
        httpUtilsProvider.get(),
        moshiProvider.get()
    )
}
