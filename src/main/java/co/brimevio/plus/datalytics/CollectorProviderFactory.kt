package co.brimevio.plus.datalytics

import co.brimevio.plus.datalytics.factory.ConnectionInfo
import co.brimevio.plus.datalytics.factory.DeviceInfo
import co.brimevio.plus.datalytics.factory.PreferencesInfo
import co.brimevio.plus.datalytics.factory.SessionInfo
import co.brimevio.plus.datalytics.factory.SessionInfoSource
import co.brimevio.plus.datalytics.factory.TelephonyInfo
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new Collector on every get().
 */
class CollectorProviderFactory(
    private val messagingServiceProvider: l.a.a<MessagingService>,
    private val preferencesInfoProvider: l.a.a<PreferencesInfo>,
    private val deviceInfoProvider: l.a.a<DeviceInfo>,
    private val connectionInfoProvider: l.a.a<ConnectionInfo>,
    private val sessionInfoProvider: l.a.a<SessionInfo>,
    private val telephonyInfoProvider: l.a.a<TelephonyInfo>,
    private val sessionInfoSourceProvider: l.a.a<SessionInfoSource>,
    private val storageProvider: l.a.a<StorageManager>
) : l.a.a<Collector> {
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
