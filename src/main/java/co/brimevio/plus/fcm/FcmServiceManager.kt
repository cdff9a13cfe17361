package co.brimevio.plus.fcm

import android.content.Context
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.HttpUtils

/**
 * Keeps what the FCM component builds it with.
 */
class FcmServiceManager(
    val context: Context,
    val tokenManager: TokenManager,
    val config: ConfigComponent,
    val httpUtils: HttpUtils,
    val moshi: InternalComponent
)
