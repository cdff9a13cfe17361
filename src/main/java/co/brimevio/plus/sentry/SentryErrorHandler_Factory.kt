package co.brimevio.plus.sentry

import co.brimevio.plus.internal.ConfigComponent

/**
 * Builds a new SentryHandler on every get().
 */
class SentryErrorHandler_Factory(
    private val configProvider: l.a.a<ConfigComponent>,
    private val clientProvider: l.a.a<SentryClient>
) : l.a.a<SentryHandler> {
    override fun get() = SentryHandler(configProvider.get(), clientProvider.get())
}
