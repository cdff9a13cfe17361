package co.brimevio.plus.sentry

import android.content.Context

/**
 * Builds a new SentryClient on every get().
 */
class SentryClientFactory_Factory(
    private val contextProvider: l.a.a<Context>
) : l.a.a<SentryClient> {
    override fun get() = SentryClient(contextProvider.get())
}
