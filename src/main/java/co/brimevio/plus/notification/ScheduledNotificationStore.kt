package co.brimevio.plus.notification

import co.brimevio.plus.notification.messages.downstream.NotificationMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * The notifications waiting for their alarm, under their wrapper ids.
 */
class ScheduledNotificationStore {
    /**
     * A concurrent map, so the controller's adds and the receiver's removals need no lock.
     */
    val scheduledNotifications: MutableMap<String, NotificationMessage> = ConcurrentHashMap()
}
