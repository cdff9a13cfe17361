package co.brimevio.plus.datalytics

import co.brimevio.plus.datalytics.factory.ConnectionInfo
import co.brimevio.plus.datalytics.factory.DeviceInfo
import co.brimevio.plus.datalytics.factory.PreferencesInfo
import co.brimevio.plus.datalytics.factory.SessionInfo
import co.brimevio.plus.datalytics.factory.SessionInfoSource
import co.brimevio.plus.datalytics.factory.TelephonyInfo
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.StorageManager
import javax.inject.Provider

/**
 * Builds a new Collector on every get().
 */
class CollectorProviderFactory(
    private val messagingServiceProvider: Provider<MessagingService>,
    private val preferencesInfoProvider: Provider<PreferencesInfo>,
    private val deviceInfoProvider: Provider<DeviceInfo>,
    private val connectionInfoProvider: Provider<ConnectionInfo>,
    private val sessionInfoProvider: Provider<SessionInfo>,
    private val telephonyInfoProvider: Provider<TelephonyInfo>,
    private val sessionInfoSourceProvider: Provider<SessionInfoSource>,
    private val storageProvider: Provider<StorageManager>
) : Provider<Collector> {
    /**
     * Every get() calls get() on all eight providers, so whether two Collectors share a part
     * depends on those providers. The argument order must match Collector's constructor.
     */
    override fun get() = Collector(
        messagingServiceProvider.get(),
        preferencesInfoProvider.get(),
        deviceInfoProvider.get(),
        connectionInfoProvider.get(),
        sessionInfoProvider.get(),
        telephonyInfoProvider.get(),
        sessionInfoSourceProvider.get(),
        storageProvider.get()
    )
}
