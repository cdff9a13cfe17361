package co.brimevio.plus.notification.tasks

import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.notification.NotificationController
import co.brimevio.plus.notification.NotificationErrorHandler
import co.brimevio.plus.notification.NotificationStatusReporter

/**
 * Holds what the notification component injects into it.
 */
class NotificationBuildTask {
    /**
     * These are lateinit: reading any of them before the component injects it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationController: NotificationController
    lateinit var notificationErrorHandler: NotificationErrorHandler
    lateinit var notificationStatusReporter: NotificationStatusReporter
    lateinit var moshi: InternalComponent
}
