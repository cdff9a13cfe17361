package co.brimevio.plus.datalytics.factory

import android.content.Context
import android.telephony.TelephonyManager
import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.NetworkUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class TelephonyInfo(
    val context: Context,
    val telephonyManager: TelephonyManager?,
    val networkUtils: NetworkUtils,
    val deviceUtils: DeviceUtils
)
