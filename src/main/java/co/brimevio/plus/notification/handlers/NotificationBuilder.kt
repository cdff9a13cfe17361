/*
 * Holds a messaging service, a notification controller and a status reporter, which the handler
 * classes here receive as one constructor argument and read directly.
 */
package co.brimevio.plus.notification.handlers

import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.NotificationController
import co.brimevio.plus.notification.NotificationStatusReporter

class NotificationBuilder (
    internal val postOffice: MessagingService,
    internal val notificationCtrl: NotificationController,
    internal val notificationStatusReporter: NotificationStatusReporter
)
