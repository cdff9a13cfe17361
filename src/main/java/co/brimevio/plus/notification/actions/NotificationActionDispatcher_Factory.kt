package co.brimevio.plus.notification.actions

import android.content.Context
import co.brimevio.plus.internal.InternalComponent
import javax.inject.Provider

/**
 * Builds a new NotificationActionProvider on every get().
 */
class NotificationActionDispatcher_Factory(
    private val moshiProvider: Provider<InternalComponent>,
    private val contextProvider: Provider<Context>
) : Provider<NotificationActionProvider> {
    /**
     * The constructor takes moshi first, then context.
     */
    override fun get() = NotificationActionProvider(moshiProvider.get(), contextProvider.get())
}
