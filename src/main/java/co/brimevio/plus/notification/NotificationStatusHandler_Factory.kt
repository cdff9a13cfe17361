package co.brimevio.plus.notification

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.StorageManager
import javax.inject.Provider

/**
 * Builds a new NotificationErrorHandler on every get().
 */
class NotificationStatusHandler_Factory(
    private val configProvider: Provider<ConfigComponent>,
    private val storageProvider: Provider<StorageManager>,
    private val moshiProvider: Provider<InternalComponent>
) : Provider<NotificationErrorHandler> {
    /**
     * Each call asks the three providers once, in the constructor's order.
     */
    override fun get() = NotificationErrorHandler(configProvider.get(), storageProvider.get(), moshiProvider.get())
}
