package co.brimevio.plus.datalytics.sender

import co.brimevio.plus.ConfigHolder
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.HttpUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class RequestFactory(
    val moshi: InternalComponent,
    val httpUtils: HttpUtils,
    val config: ConfigComponent,
    val configHolder: ConfigHolder
)
