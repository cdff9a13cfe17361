package co.brimevio.plus.datalytics

import android.content.Context
import co.brimevio.plus.datalytics.factory.ConnectionInfo
import co.brimevio.plus.datalytics.factory.DeviceInfo
import co.brimevio.plus.datalytics.factory.SessionInfo
import co.brimevio.plus.datalytics.factory.SessionInfoSource
import co.brimevio.plus.datalytics.factory.TelephonyInfo
import co.brimevio.plus.datalytics.geofence.GeofenceManager
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.StorageManager
import co.brimevio.plus.utils.TimeUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class CollectionComponent(
    val context: Context,
    val storage: StorageManager,
    val config: ConfigComponent,
    val collector: Collector,
    val moshi: InternalComponent,
    val timeUtils: TimeUtils,
    val tracker: Tracker,
    val deviceInfo: DeviceInfo,
    val connectionInfo: ConnectionInfo,
    val telephonyInfo: TelephonyInfo,
    val sessionInfo: SessionInfo,
    val sessionInfoSource: SessionInfoSource,
    val geofenceManager: GeofenceManager,
    val collectorConfig: CollectorConfig
)
