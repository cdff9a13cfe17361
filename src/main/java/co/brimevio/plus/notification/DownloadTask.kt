package co.brimevio.plus.notification

import co.brimevio.plus.utils.FileDownloader

/**
 * Keeps what the notification component builds it with.
 */
class DownloadTask(
    val controller: NotificationController,
    val fileDownloader: FileDownloader,
    val taskFactory: NotificationTaskFactory
)
