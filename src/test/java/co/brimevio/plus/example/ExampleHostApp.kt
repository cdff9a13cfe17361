package co.brimevio.plus.example

import android.app.Application
import co.brimevio.plus.Brimevio
import co.brimevio.plus.datalytics.component.DatalyticsComponent
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.fcm.component.FcmComponent2
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.notification.di.NotificationComponentApi
import co.brimevio.plus.sentry.di.SentryComponentApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The README's host app: it starts the SDK once, from its Application. */
class ExampleApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Brimevio.initialize(this)
    }
}

/** Runs the host app under Robolectric and prints what the start registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class ExampleHostApp {
    @Test
    fun main() {
        listOf(
            CoreComponent::class.java, NotificationComponentApi::class.java, FcmComponent2::class.java,
            DatalyticsComponent::class.java, SentryComponentApi::class.java
        ).forEach { println("${it.simpleName}: ${ComponentRegistry.getComponent(it)?.javaClass?.name}") }
    }
}
