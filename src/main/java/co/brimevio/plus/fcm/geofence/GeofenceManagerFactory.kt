package co.brimevio.plus.fcm.geofence

import android.app.PendingIntent
import android.content.Context
import javax.inject.Provider

/**
 * Builds a new GeofenceManager on every get().
 */
class GeofenceManagerFactory(
    private val contextProvider: Provider<Context>,
    private val pendingIntentProvider: Provider<PendingIntent>
) : Provider<GeofenceManager> {
    /**
     * A new manager on each call, with the provided context and PendingIntent.
     */
    override fun get() = GeofenceManager(contextProvider.get(), pendingIntentProvider.get())
}
