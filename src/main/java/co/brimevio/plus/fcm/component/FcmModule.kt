package co.brimevio.plus.fcm.component

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import co.brimevio.plus.fcm.geofence.FcmGeofenceReceiver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides

@Module
class FcmModule {

    // Geofence
    @Provides
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Request code 0 with this explicit intent means every call resolves to the same broadcast,
     * and FLAG_UPDATE_CURRENT refreshes that one PendingIntent rather than creating another.
     */
    @Provides
    fun provideGeofencePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, FcmGeofenceReceiver::class.java)

        // Setting the package keeps the broadcast inside this app, alongside the explicit receiver
        // class.
        intent.setPackage(context.packageName)

        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Location services fill the transition data into this intent, so it must be
                // mutable; FLAG_MUTABLE exists only from API 31 (S), and older versions are
                // mutable with FLAG_UPDATE_CURRENT alone.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }
}
