package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.media.MediaFile

/**
 * Keeps what the notification component builds it with.
 */
class NotificationSettings(
    val context: Context,
    val taskFactory: NotificationTaskFactory,
    val messagingService: MessagingService,
    val mediaFile: MediaFile,
    val moshi: InternalComponent
)
