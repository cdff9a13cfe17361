package co.brimevio.plus.fcm.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.brimevio.plus.utils.log.DefaultLogger

/**
 * Receives the geofence broadcasts of FcmModule's PendingIntent and logs them.
 */
class FcmGeofenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only the extras' keys are logged, not their values. With no extras this logs null.
        DefaultLogger.info("Geofence", "Geofence event received", "Extras" to intent.extras?.keySet())
    }
}
