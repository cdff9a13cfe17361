package co.brimevio.plus.notification.actions

import android.content.Context
import co.brimevio.plus.internal.InternalComponent

/**
 * Keeps what the notification component builds it with.
 */
class NotificationActionProvider(
    val moshi: InternalComponent,
    val context: Context
)
