package co.brimevio.plus.di

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import co.brimevio.plus.BrimevioLifecycle
import co.brimevio.plus.ConfigHolder
import co.brimevio.plus.internal.BrimevioComponent
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.task.TaskPerformerFactory
import co.brimevio.plus.messaging.MessagingHelper
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.messaging.UpstreamSender
import co.brimevio.plus.tasks.HttpSenderTask
import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.HttpUtils
import co.brimevio.plus.utils.NetworkUtils
import co.brimevio.plus.utils.ReportUtils
import co.brimevio.plus.utils.StorageManager
import co.brimevio.plus.utils.TimeUtils

/**
 * The core object graph. Every module component is built from it, and each object it holds is
 * built once, with the component.
 */
class CoreComponent(module: DiModule) : BrimevioComponent {
    /**
     * Properties are initialised in declaration order. The config needs context and moshi, the
     * scheduler needs the config and storage, and the messaging service and the upstream sender
     * need those too. Moving a line above what it uses breaks construction.
     */
    private val context = ContextProvider(module).get()
    private val moshi = InternalCoreFactory(module).get()
    private val brimevioConfig = ConfigComponent(context, moshi)
    private val storageManager = StorageManager(context)
    private val taskScheduler = TaskPerformerFactory.createInstance(context, brimevioConfig, storageManager)
    private val messagingService = MessagingService(moshi, storageManager, taskScheduler)
    private val httpUtils = HttpUtils()
    /**
     * The upstream sender has no getter. Tasks get it only through inject().
     */
    private val upstreamSender = UpstreamSender(brimevioConfig, storageManager, httpUtils, moshi)
    private val networkUtils = NetworkUtils(context)
    private val configHolder = ConfigHolder()
    private val deviceUtils = DeviceUtils()
    private val reportUtils = ReportUtils()
    private val timeUtils = TimeUtils()
    private val messagingHelper = MessagingHelper()
    private val brimevioLifecycle = BrimevioLifecycle()

    fun context(): Context = context
    fun settings() = moshi
    fun brimevioConfig() = brimevioConfig
    fun storageManager() = storageManager
    fun taskScheduler() = taskScheduler
    fun messagingService() = messagingService
    fun httpUtils() = httpUtils
    fun networkUtils() = networkUtils
    fun configHolder() = configHolder
    fun deviceUtils() = deviceUtils
    fun reportUtils() = reportUtils
    fun timeUtils() = timeUtils
    fun messagingHelper() = messagingHelper
    fun brimevioLifecycle() = brimevioLifecycle
    /**
     * Looked up on every call. This is the "brimevio" file, separate from the "brimevio_config"
     * file that ConfigComponent uses.
     */
    fun sharedPreferences(): SharedPreferences = context.getSharedPreferences("brimevio", Context.MODE_PRIVATE)
    /**
     * Null on devices that have no telephony service.
     */
    fun telephonyManager(): TelephonyManager? = context.getSystemService(TelephonyManager::class.java)
    fun notificationHelper(): NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * HTTP sync follows the network: it is allowed while the device has a connected network.
     */
    fun syncPolicy() = networkUtils

    /**
     * The task's fields stay unset until this runs, so call it before perform().
     */
    fun inject(task: HttpSenderTask) {
        task.upstreamSender = upstreamSender
        task.postOffice = messagingService
    }
}
