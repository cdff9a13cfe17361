package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.utils.FileDownloader

/**
 * Keeps what the notification component builds it with.
 */
class NotificationBuilderFactory(
    val context: Context,
    val taskFactory: NotificationTaskFactory,
    val errorHandler: NotificationErrorHandler,
    val fileDownloader: FileDownloader,
    val config: ConfigComponent,
    val moshi: InternalComponent
)
