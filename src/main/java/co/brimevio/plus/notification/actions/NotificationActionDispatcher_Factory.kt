package co.brimevio.plus.notification.actions

import android.content.Context
import co.brimevio.plus.internal.InternalComponent

/**
 * Builds a new NotificationActionProvider on every get().
 */
class NotificationActionDispatcher_Factory(
    private val moshiProvider: l.a.a<InternalComponent>,
    private val contextProvider: l.a.a<Context>
) : l.a.a<NotificationActionProvider> {
    override fun get() = NotificationActionProvider(moshiProvider.get(), contextProvider.get())
}
