package co.brimevio.plus.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.notification.di.NotificationComponentApi

/**
 * Shows a scheduled notification when its alarm fires, taking it out of the scheduled store.
 */
class ScheduledNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The component lookup runs first, so a missing component throws even for an intent
        // without an id.
        val controller = (ComponentRegistry.getComponent(NotificationComponentApi::class.java)
            ?: throw ComponentNotAvailableException("notification")).notificationController
        // An intent without a wrapper id is ignored.
        val wrapperId = intent.getStringExtra(WRAPPER_ID) ?: return
        // The message is removed before it is shown, so a repeated alarm shows nothing twice. An
        // id already gone shows nothing.
        controller.scheduledStore.scheduledNotifications.remove(wrapperId)?.let(controller::showNotification)
    }

    companion object {
        /**
         * This key must match the one the controller puts in the alarm intent.
         */
        const val WRAPPER_ID = "wrapper_id"
    }
}
