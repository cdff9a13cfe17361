package co.brimevio.plus.fcm

import android.content.Context
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.HttpUtils

/**
 * Builds a new FcmServiceManager on every get().
 */
class FcmServiceManagerFactory(
    private val contextProvider: l.a.a<Context>,
    private val tokenManagerProvider: l.a.a<TokenManager>,
    private val configProvider: l.a.a<ConfigComponent>,
    private val httpUtilsProvider: l.a.a<HttpUtils>,
    private val moshiProvider: l.a.a<InternalComponent>
) : l.a.a<FcmServiceManager> {
    override fun get() = FcmServiceManager(
        contextProvider.get(),
        tokenManagerProvider.get(),
        configProvider.get(),
        httpUtilsProvider.get(),
        moshiProvider.get()
    )
}
