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
import javax.inject.Provider

/**
 * Builds a new NotificationController on every get().
 */
class NotificationPresenter_Factory(
    private val contextProvider: Provider<Context>,
    private val builderFactoryProvider: Provider<NotificationBuilderFactory>,
    private val statusReporterProvider: Provider<NotificationStatusReporter>,
    private val installerDataProvider: Provider<NotificationAppInstallerData>,
    private val mediaStreamProvider: Provider<MediaStream>,
    private val taskSchedulerProvider: Provider<TaskScheduler>,
    private val moshiProvider: Provider<InternalComponent>,
    private val taskFactoryProvider: Provider<NotificationTaskFactory>,
    private val storeProvider: Provider<NotificationStore>,
    private val errorHandlerProvider: Provider<NotificationErrorHandler>,
    private val lifecycleProvider: Provider<BrimevioLifecycle>,
    private val deviceUtilsProvider: Provider<DeviceUtils>,
    private val fileDownloaderProvider: Provider<FileDownloader>,
    private val configProvider: Provider<ConfigComponent>,
    private val storageProvider: Provider<StorageManager>
) : Provider<NotificationController> {
    /**
     * Each call makes a new controller with its own scheduled store. A message scheduled through
     * one controller is not found through another. Each parameter has its own type, so a wrong
     * argument order does not compile.
     */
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
