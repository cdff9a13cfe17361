package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the notification component builds it with.
 */
class NotificationTaskFactory(
    val context: Context,
    val storage: StorageManager
)
