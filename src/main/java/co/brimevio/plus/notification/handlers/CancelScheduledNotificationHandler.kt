/*
 * Cancels a scheduled notification in two steps. It rebuilds the broadcast PendingIntent aimed at
 * ScheduledNotificationReceiver, using the wrapper id's hashCode as the request code, and passes
 * it to AlarmManager.cancel. It then removes the wrapper id from the scheduled store and logs both
 * steps. The cancel takes effect only if the alarm was scheduled with the same receiver class and
 * request code.
 */
package co.brimevio.plus.notification.handlers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import co.brimevio.plus.notification.ScheduledNotificationReceiver
import co.brimevio.plus.notification.messages.downstream.CancelNotificationMessage
import co.brimevio.plus.utils.log.DefaultLogger

class CancelScheduledNotificationHandler(private val dependencies: NotificationBuilder)
    : (CancelNotificationMessage) -> Unit {

    override fun invoke(message: CancelNotificationMessage) {

        dependencies.notificationCtrl.run {
            // If the service is missing or of another type, as? gives null. The alarm cancel is
            // then skipped, but the store entry is still removed.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            val intent = Intent(
                context,
                ScheduledNotificationReceiver::class.java
            )
            val wrapperId = message.wrapperId
            val pendingIntent = PendingIntent.getBroadcast(
                context, wrapperId.hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager?.cancel(pendingIntent)

            scheduledStore.scheduledNotifications.remove(wrapperId)
            DefaultLogger.info(
                "Notification", "Scheduled notification removed from store",
                "Wrapper Id" to wrapperId,
                "Store Size" to scheduledStore.scheduledNotifications.size
            )

            DefaultLogger.info(
                "Notification", "Scheduled notification canceled",
                "Wrapper Id" to message.wrapperId
            )

        }
    }
}
