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
 * Keeps what the datalytics component builds it with.
 */
class Collector(
    val messagingService: MessagingService,
    val preferencesInfo: PreferencesInfo,
    val deviceInfo: DeviceInfo,
    val connectionInfo: ConnectionInfo,
    val sessionInfo: SessionInfo,
    val telephonyInfo: TelephonyInfo,
    val sessionInfoSource: SessionInfoSource,
    val storage: StorageManager
)
