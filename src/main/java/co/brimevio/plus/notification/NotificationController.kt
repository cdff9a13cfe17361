package co.brimevio.plus.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.brimevio.plus.BrimevioLifecycle
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.internal.task.TaskScheduler
import co.brimevio.plus.notification.media.MediaStream
import co.brimevio.plus.notification.media.extractWrapperId
import co.brimevio.plus.notification.messages.downstream.NotificationMessage
import co.brimevio.plus.utils.DeviceUtils
import co.brimevio.plus.utils.FileDownloader
import co.brimevio.plus.utils.StorageManager

/**
 * Shows notification messages under their wrapper ids, or keeps those whose show time is still to
 * come in the scheduled store with an alarm for ScheduledNotificationReceiver.
 */
class NotificationController(
    val context: Context,
    builderFactory: NotificationBuilderFactory,
    statusReporter: NotificationStatusReporter,
    installerData: NotificationAppInstallerData,
    mediaStream: MediaStream,
    taskScheduler: TaskScheduler,
    moshi: InternalComponent,
    taskFactory: NotificationTaskFactory,
    store: NotificationStore,
    errorHandler: NotificationErrorHandler,
    lifecycle: BrimevioLifecycle,
    deviceUtils: DeviceUtils,
    fileDownloader: FileDownloader,
    config: ConfigComponent,
    storage: StorageManager
) {
    /**
     * Held in memory only. If the process is gone when an alarm fires, the receiver finds no
     * message and shows nothing.
     */
    val scheduledStore = ScheduledNotificationStore()

    fun handleNotificationMessage(message: NotificationMessage) {
        val showTime = message.showTime
        // A message with no show time, or one at or before now, is shown at once.
        if (showTime != null && showTime > System.currentTimeMillis()) {
            scheduleNotification(message, showTime)
        } else {
            showNotification(message)
        }
    }

    fun showNotification(message: NotificationMessage) {
        val wrapperId = extractWrapperId(message.messageId)
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists changes nothing. From Android 8 on, a
        // notification without a channel is not shown.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Notifications").build()
        )
        // The request code comes from the wrapper id's hash, so each wrapper id has its own click
        // intent. Ids with equal hashes share one.
        val click = PendingIntent.getService(
            context, wrapperId.hashCode(), Intent(context, NotificationActionService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(message.title)
            .setContentText(message.text)
            .setContentIntent(click)
            .setAutoCancel(true)
            .build()
        // Tag wrapperId with id 0, so a new message for the same wrapper id replaces the one
        // shown.
        manager.notify(wrapperId, 0, notification)
    }

    private fun scheduleNotification(message: NotificationMessage, showTime: Long) {
        val wrapperId = extractWrapperId(message.messageId)
        // A later message for the same wrapper id replaces the stored one. Its alarm, with the
        // same request code, replaces the earlier alarm.
        scheduledStore.scheduledNotifications[wrapperId] = message
        // The cancel handler finds this alarm by the same receiver intent and request code.
        val intent = Intent(context, ScheduledNotificationReceiver::class.java)
            .putExtra(ScheduledNotificationReceiver.WRAPPER_ID, wrapperId)
        val alarm = PendingIntent.getBroadcast(
            context, wrapperId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, showTime, alarm)
    }

    companion object {
        /**
         * Changing this id makes a new channel, and the user's settings for the old one do not
         * carry over.
         */
        const val CHANNEL_ID = "brimevio_notifications"
    }
}
