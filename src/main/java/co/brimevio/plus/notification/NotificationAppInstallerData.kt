package co.brimevio.plus.notification

import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the notification component builds it with.
 */
class NotificationAppInstallerData(
    val messagingService: MessagingService,
    val taskFactory: NotificationTaskFactory,
    val storage: StorageManager,
    val store: NotificationStore
)
