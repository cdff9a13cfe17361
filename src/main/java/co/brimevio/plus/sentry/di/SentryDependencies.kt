/*
 * Dagger module whose provider builds a new config component, with a new internal component, from
 * the Context the graph injects on each call.
 */
package co.brimevio.plus.sentry.di

import android.content.Context
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import dagger.Module
import dagger.Provides

@Module
class SentryDependencies(
        @JvmField val context: Context
) {
    @Provides
    fun provideConfig(
            context: Context
    ): ConfigComponent =
            ConfigComponent(context, InternalComponent())

}
