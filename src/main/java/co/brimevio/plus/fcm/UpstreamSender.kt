package co.brimevio.plus.fcm

import co.brimevio.plus.fcm.geofence.GeofenceManager
import co.brimevio.plus.fcm.location.LocationHelper

/**
 * Keeps what the FCM component builds it with.
 */
class UpstreamSender(
    val locationHelper: LocationHelper,
    val geofenceManager: GeofenceManager
)
