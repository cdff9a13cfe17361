/*
 * Pairs a Context with a constant tag string used to name a wake lock.
 */
package co.brimevio.plus.notification.media

import android.content.Context

class WakeLockConfig(
    internal val context: Context
) {
    /**
     * Identifies the wake lock
     */
    val wakeLockTag: String = "co.brimevio.plus:WAKE_LOCK"
}
