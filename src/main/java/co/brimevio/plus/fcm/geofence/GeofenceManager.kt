package co.brimevio.plus.fcm.geofence

import android.app.PendingIntent
import android.content.Context

/**
 * Keeps what the FCM component builds it with.
 */
class GeofenceManager(
    val context: Context,
    val pendingIntent: PendingIntent
)
