package co.brimevio.plus.fcm.geofence

import android.app.PendingIntent
import android.content.Context

/**
 * Builds a new GeofenceManager on every get().
 */
class GeofenceManagerFactory(
    private val contextProvider: l.a.a<Context>,
    private val pendingIntentProvider: l.a.a<PendingIntent>
) : l.a.a<GeofenceManager> {
    override fun get() = GeofenceManager(contextProvider.get(), pendingIntentProvider.get())
}
