package co.brimevio.plus.notification

import android.content.Context
import co.brimevio.plus.internal.task.TaskScheduler
import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the notification component builds it with.
 */
class NotificationAppInstaller(
    val context: Context,
    val installerData: NotificationAppInstallerData,
    val taskScheduler: TaskScheduler,
    val deviceUtils: DeviceUtils,
    val storage: StorageManager
)
