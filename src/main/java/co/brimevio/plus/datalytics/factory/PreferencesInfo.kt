package co.brimevio.plus.datalytics.factory

import android.content.SharedPreferences
import co.brimevio.plus.utils.DeviceUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class PreferencesInfo(
    val deviceUtils: DeviceUtils,
    val preferences: SharedPreferences
)
