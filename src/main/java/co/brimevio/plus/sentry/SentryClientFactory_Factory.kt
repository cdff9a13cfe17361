package co.brimevio.plus.sentry

import android.content.Context
import javax.inject.Provider

/**
 * Builds a new SentryClient on every get().
 */
class SentryClientFactory_Factory(
    private val contextProvider: Provider<Context>
) : Provider<SentryClient> {
    /**
     * A new client per call.
     */
    override fun get() = SentryClient(contextProvider.get())
}
