package co.brimevio.plus.fcm

import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new FcmTokenStore on every get().
 */
class FcmTokenStoreFactory(
    private val serviceManagerProvider: l.a.a<FcmServiceManager>,
    private val storageProvider: l.a.a<StorageManager>
) : l.a.a<FcmTokenStore> {
    override fun get() = FcmTokenStore(serviceManagerProvider.get(), storageProvider.get())
}
