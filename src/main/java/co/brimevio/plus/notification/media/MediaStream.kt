package co.brimevio.plus.notification.media

import android.content.Context

/**
 * Keeps what the notification component builds it with.
 */
class MediaStream(
    val context: Context
)
