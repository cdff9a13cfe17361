package co.brimevio.plus.sentry

import co.brimevio.plus.internal.ConfigComponent
import javax.inject.Provider

/**
 * Builds a new SentryHandler on every get().
 */
class SentryErrorHandler_Factory(
    private val configProvider: Provider<ConfigComponent>,
    private val clientProvider: Provider<SentryClient>
) : Provider<SentryHandler> {
    /**
     * A new handler per call, with the config and client the providers return.
     */
    override fun get() = SentryHandler(configProvider.get(), clientProvider.get())
}
