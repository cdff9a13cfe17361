package co.brimevio.plus.notification

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the notification component builds it with.
 */
class NotificationErrorHandler(
    val config: ConfigComponent,
    val storage: StorageManager,
    val moshi: InternalComponent
)
