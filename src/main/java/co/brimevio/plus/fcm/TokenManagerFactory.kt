package co.brimevio.plus.fcm

import co.brimevio.plus.ConfigHolder
import javax.inject.Provider

/**
 * Builds a new TokenManager on every get().
 */
class TokenManagerFactory(
    private val configHolderProvider: Provider<ConfigHolder>
) : Provider<TokenManager> {
    /**
     * A new TokenManager on each call around the provided holder.
     */
    override fun get() = TokenManager(configHolderProvider.get())
}
