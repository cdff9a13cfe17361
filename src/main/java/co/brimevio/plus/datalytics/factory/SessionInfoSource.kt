package co.brimevio.plus.datalytics.factory

import android.content.Context
import co.brimevio.plus.ConfigHolder
import co.brimevio.plus.utils.ReportUtils
import co.brimevio.plus.utils.TimeUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class SessionInfoSource(
    val context: Context,
    val timeUtils: TimeUtils,
    val reportUtils: ReportUtils,
    val configHolder: ConfigHolder
)
