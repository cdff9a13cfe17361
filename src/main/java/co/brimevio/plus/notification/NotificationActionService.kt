package co.brimevio.plus.notification

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.notification.actions.NotificationActionProvider
import co.brimevio.plus.notification.di.NotificationComponentApi

/**
 * Started by a click on a notification: it opens the host app.
 */
class NotificationActionService : Service() {
    lateinit var internalComponent: InternalComponent
    lateinit var context: Context
    lateinit var actionProvider: NotificationActionProvider
    lateinit var installerData: NotificationAppInstallerData

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Injection runs on every start, before context is read. Without the notification component,
     * the service throws.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (ComponentRegistry.getComponent(NotificationComponentApi::class.java)
            ?: throw ComponentNotAvailableException("notification")).injectNotificationActionService(this)
        // This is null when the host app has no launch activity; nothing opens then.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Starting an activity from a Service context needs FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // The service stops only if no later start has arrived. It is not restarted after being
        // killed.
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
