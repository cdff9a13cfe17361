package co.brimevio.plus.notification

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new NotificationErrorHandler on every get().
 */
class NotificationStatusHandler_Factory(
    private val configProvider: l.a.a<ConfigComponent>,
    private val storageProvider: l.a.a<StorageManager>,
    private val moshiProvider: l.a.a<InternalComponent>
) : l.a.a<NotificationErrorHandler> {
    override fun get() = NotificationErrorHandler(configProvider.get(), storageProvider.get(), moshiProvider.get())
}
