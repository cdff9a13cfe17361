package co.brimevio.plus.datalytics.factory

import android.content.Context
import android.telephony.TelephonyManager
import co.brimevio.plus.ConfigHolder
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent

/**
 * Keeps what the datalytics component builds it with.
 */
class DeviceInfo(
    val context: Context,
    val telephonyManager: TelephonyManager?,
    val configHolder: ConfigHolder,
    val config: ConfigComponent,
    val moshi: InternalComponent
)
