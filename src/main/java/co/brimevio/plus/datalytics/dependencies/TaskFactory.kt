package co.brimevio.plus.datalytics.dependencies

import co.brimevio.plus.datalytics.Tracker
import co.brimevio.plus.datalytics.geofence.GeofenceManager
import co.brimevio.plus.messaging.MessagingService

/**
 * Keeps what the datalytics component builds it with.
 */
class TaskFactory(
    val messagingService: MessagingService,
    val tracker: Tracker,
    val geofenceManager: GeofenceManager
)
