package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.BrimevioLifecycle
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.internal.task.TaskScheduler
import co.brimevio.plus.notification.media.MediaStream
import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.FileDownloader
import co.brimevio.plus.utils.StorageManager

/**
 * Builds a new NotificationController on every get().
 */
class NotificationPresenter_Factory(
    private val contextProvider: l.a.a<Context>,
    private val builderFactoryProvider: l.a.a<NotificationBuilderFactory>,
    private val statusReporterProvider: l.a.a<NotificationStatusReporter>,
    private val installerDataProvider: l.a.a<NotificationAppInstallerData>,
    private val mediaStreamProvider: l.a.a<MediaStream>,
    private val taskSchedulerProvider: l.a.a<TaskScheduler>,
    private val moshiProvider: l.a.a<InternalComponent>,
    private val taskFactoryProvider: l.a.a<NotificationTaskFactory>,
    private val storeProvider: l.a.a<NotificationStore>,
    private val errorHandlerProvider: l.a.a<NotificationErrorHandler>,
    private val lifecycleProvider: l.a.a<BrimevioLifecycle>,
    private val deviceUtilsProvider: l.a.a<DeviceUtils>,
    private val fileDownloaderProvider: l.a.a<FileDownloader>,
    private val configProvider: l.a.a<ConfigComponent>,
    private val storageProvider: l.a.a<StorageManager>
) : l.a.a<NotificationController> {
    override fun get() = NotificationController(
        contextProvider.get(),
        builderFactoryProvider.get(),
        statusReporterProvider.get(),
        installerDataProvider.get(),
        mediaStreamProvider.get(),
        taskSchedulerProvider.get(),
        moshiProvider.get(),
        taskFactoryProvider.get(),
        storeProvider.get(),
        errorHandlerProvider.get(),
        lifecycleProvider.get(),
        deviceUtilsProvider.get(),
        fileDownloaderProvider.get(),
        configProvider.get(),
        storageProvider.get()
    )
}
