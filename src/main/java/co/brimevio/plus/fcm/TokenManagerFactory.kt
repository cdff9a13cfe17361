package co.brimevio.plus.fcm

import co.brimevio.plus.ConfigHolder

/**
 * Builds a new TokenManager on every get().
 */
class TokenManagerFactory(
    private val configHolderProvider: l.a.a<ConfigHolder>
) : l.a.a<TokenManager> {
    override fun get() = TokenManager(configHolderProvider.get())
}
