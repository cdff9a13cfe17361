package co.brimevio.plus

import android.content.Context
import co.brimevio.plus.datalytics.component.DatalyticsComponent
import co.brimevio.plus.datalytics.component.DatalyticsComponentImpl
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.di.DiModule
import co.brimevio.plus.fcm.component.FcmComponent
import co.brimevio.plus.fcm.component.FcmComponent2
import co.brimevio.plus.fcm.component.FcmModule
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.notification.di.NotificationComponent
import co.brimevio.plus.notification.di.NotificationComponentApi
import co.brimevio.plus.notification.handlers.CancelScheduledNotificationHandler
import co.brimevio.plus.notification.handlers.MapParseFailureHandler
import co.brimevio.plus.notification.handlers.MessageReceivedHandler
import co.brimevio.plus.notification.messages.downstream.CancelNotificationMessage
import co.brimevio.plus.notification.messages.downstream.NotificationMessage
import co.brimevio.plus.sentry.config.SentryConfigArgs
import co.brimevio.plus.sentry.config.SentryConfigHandler
import co.brimevio.plus.sentry.di.SentryComponent
import co.brimevio.plus.sentry.di.SentryComponentApi
import co.brimevio.plus.sentry.di.SentryDependencies
import co.brimevio.plus.sentry.messages.downstream.SentryConfigMessage
import co.brimevio.plus.utils.log.DefaultLogger
import co.brimevio.plus.utils.log.LogLevel
import co.brimevio.plus.utils.log.LogcatHandler

/**
 * The start: a host app calls [initialize] once, from its Application.
 */
object Brimevio {
    /**
     * Add the logcat handler first, so that anything logged while the components are built already
     * reaches logcat.
     */
    @JvmStatic
    fun initialize(context: Context) {
        DefaultLogger.addHandler(LogcatHandler("Brimevio", LogLevel.INFO, false, true))
        // Only the application context is passed on, because the graph outlives any Activity or
        // Service that calls this.
        val core = CoreComponent(DiModule(context.applicationContext))
        val notification = NotificationComponent(core)
        val sentry = SentryComponent(SentryDependencies(context.applicationContext))
        // TaskOptions.config() looks up the core component here, so it must be registered before
        // any task is scheduled. Calling initialize again builds a new graph and replaces every
        // entry.
        ComponentRegistry.register(CoreComponent::class.java, core)
        ComponentRegistry.register(NotificationComponentApi::class.java, notification)
        ComponentRegistry.register(FcmComponent2::class.java, FcmComponent(FcmModule(), core))
        ComponentRegistry.register(DatalyticsComponent::class.java, DatalyticsComponentImpl(core))
        ComponentRegistry.register(SentryComponentApi::class.java, sentry)

        // The notification handlers all share this one dependencies object.
        val handlerDependencies = notification.createNotificationBuilder()
        core.messagingService().apply {
            // NotificationMessage is the only type here with a handler for maps that fail to
            // parse.
            registerHandler(
                NotificationMessage.MESSAGE_TYPE, NotificationMessage::class.java,
                MessageReceivedHandler(handlerDependencies), MapParseFailureHandler(handlerDependencies)
            )
            registerHandler(
                CancelNotificationMessage.MESSAGE_TYPE, CancelNotificationMessage::class.java,
                CancelScheduledNotificationHandler(handlerDependencies)
            )
            // Here `this` is the core messaging service, the one the handlers are registered on.
            registerHandler(
                SentryConfigMessage.MESSAGE_TYPE, SentryConfigMessage::class.java,
                SentryConfigHandler(SentryConfigArgs(this, sentry.internalSettings))
            )
        }
    }
}
