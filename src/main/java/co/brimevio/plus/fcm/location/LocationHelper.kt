package co.brimevio.plus.fcm.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Keeps what the FCM component builds it with.
 */
class LocationHelper(
    val context: Context,
    val locationClient: FusedLocationProviderClient
)
