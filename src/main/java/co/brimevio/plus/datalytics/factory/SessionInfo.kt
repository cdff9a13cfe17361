package co.brimevio.plus.datalytics.factory

import co.brimevio.plus.datalytics.sender.RequestFactory
import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.ReportUtils
import co.brimevio.plus.utils.TimeUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class SessionInfo(
    val reportUtils: ReportUtils,
    val requestFactory: RequestFactory,
    val timeUtils: TimeUtils,
    val deviceUtils: DeviceUtils
)
