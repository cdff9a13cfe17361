/*
 * Declares what a notification-module component must provide on top of BrimevioComponent:
 * read-only accessors, two factory calls and four injection entry points. The interface holds no
 * state and fixes no call order. Whether an accessor returns the same object each time is left to
 * the implementation.
 */
package co.brimevio.plus.notification.di

import co.brimevio.plus.BrimevioLifecycle
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.internal.BrimevioComponent
import co.brimevio.plus.notification.DownloadTask
import co.brimevio.plus.notification.NotificationActionService
import co.brimevio.plus.notification.NotificationAppInstaller
import co.brimevio.plus.notification.NotificationController
import co.brimevio.plus.notification.NotificationSettings
import co.brimevio.plus.notification.NotificationStore
import co.brimevio.plus.notification.ScheduledNotificationStore
import co.brimevio.plus.notification.handlers.NotificationBuilder
import co.brimevio.plus.notification.tasks.NotificationBuildTask
import co.brimevio.plus.notification.ui.PopupDialogActivity
import co.brimevio.plus.notification.ui.WebViewActivity

/**
 * The properties expose the notification module's shared objects, and the create functions build new
 * ones. The inject functions take an instance created elsewhere and act on it.
 */
interface NotificationComponentApi : BrimevioComponent {
    val notificationStore: NotificationStore
    val notificationAppInstaller: NotificationAppInstaller
    val lifecycle: BrimevioLifecycle
    val notificationController: NotificationController
    val scheduledStore: ScheduledNotificationStore
    val notificationSettings: NotificationSettings
    /**
     * Its type is InternalComponent, so callers receive that type whatever the property name
     * suggests.
     */
    val moshi: InternalComponent
    fun createNotificationBuilder(): NotificationBuilder
    fun createDownloadTask(): DownloadTask

    /**
     * Activities and services are instantiated by the Android framework, so their dependencies are
     * supplied to an existing instance through these calls rather than through constructors.
     */
    fun injectWebViewActivity(webViewActivity: WebViewActivity)
    fun injectNotificationActionService(service: NotificationActionService)
    fun injectPopupDialogActivity(activity: PopupDialogActivity)
    fun injectNotificationBuildTask(buildNotificationTask: NotificationBuildTask)}
