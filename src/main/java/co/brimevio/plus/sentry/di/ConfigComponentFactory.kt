/*
 * Supplies a config component on demand: it takes a context from the provider, has the module
 * build the component, and passes the result to another call before returning it.
 */
package co.brimevio.plus.sentry.di

import android.content.Context
import co.brimevio.plus.internal.ConfigComponent
import javax.inject.Provider

class ConfigComponentFactory(
        val module: SentryDependencies,
        val contextProvider: Provider<Context>
): Provider<ConfigComponent> {
    override fun get(): ConfigComponent {
        val context = contextProvider.get()

        return module.provideConfig(context).also { config ->
            h.a.b.d(config)
        }
    }
}
