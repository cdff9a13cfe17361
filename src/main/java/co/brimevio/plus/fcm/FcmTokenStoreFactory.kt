package co.brimevio.plus.fcm

import co.brimevio.plus.utils.StorageManager
import javax.inject.Provider

/**
 * Builds a new FcmTokenStore on every get().
 */
class FcmTokenStoreFactory(
    private val serviceManagerProvider: Provider<FcmServiceManager>,
    private val storageProvider: Provider<StorageManager>
) : Provider<FcmTokenStore> {
    /**
     * A new store on each call, built from fresh provider results.
     */
    override fun get() = FcmTokenStore(serviceManagerProvider.get(), storageProvider.get())
}
