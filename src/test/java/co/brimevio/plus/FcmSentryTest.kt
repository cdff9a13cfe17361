package co.brimevio.plus

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import co.brimevio.plus.fcm.component.FcmComponent2
import co.brimevio.plus.fcm.component.FcmModule
import co.brimevio.plus.fcm.geofence.FcmGeofenceReceiver
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.sentry.di.SentryComponent
import co.brimevio.plus.sentry.di.SentryComponentApi
import co.brimevio.plus.sentry.messages.downstream.SentryConfigMessage
import com.google.android.gms.location.FusedLocationProviderClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FcmSentryTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Each test starts the SDK on a fresh Robolectric application.
        startSdk()
    }

    @Test
    fun fcmComponentWiresOneInstanceOfEachSharedObject() {
        val fcm = ComponentRegistry.getComponent(FcmComponent2::class.java)!!
        val courier = fcm.fcmCourier
        // fcmCourier gives the same instance on every read, while courierListener gives a new one
        // on each read that still shares the tokenManager.
        assertSame(courier, fcm.fcmCourier)
        assertSame(courier.tokenStore, fcm.messageStore.tokenStore)
        assertSame(courier.serviceManager, fcm.topicManager.serviceManager)
        assertSame(fcm.tokenManager, courier.tokenManager)
        assertNotSame(fcm.courierListener, fcm.courierListener)
        assertSame(fcm.tokenManager, fcm.courierListener.tokenManager)
        val sender = fcm.upstreamSender
        assertSame(fcm.geofenceManager, sender.geofenceManager)
        assertTrue(sender.locationHelper.locationClient is FusedLocationProviderClient)
    }

    @Test
    fun geofenceIntentIsAMutableBroadcastToTheReceiverWhichLogsItsEvent() {
        // The intent must stay mutable: the fill-in Intent sent below carries the "transition"
        // extra, and it reaches the receiver only if the PendingIntent accepts fill-ins.
        val geofenceIntent = FcmModule().provideGeofencePendingIntent(context)
        val pendingIntent = shadowOf(geofenceIntent)

        assertTrue(pendingIntent.isBroadcast)
        assertTrue(pendingIntent.flags and PendingIntent.FLAG_MUTABLE != 0)
        // The broadcast is made explicit by package and component.
        assertEquals(context.packageName, pendingIntent.savedIntent.`package`)
        assertEquals(FcmGeofenceReceiver::class.java.name, pendingIntent.savedIntent.component!!.className)

        geofenceIntent.send(context, 0, Intent().putExtra("transition", 1))
        // The broadcast is only delivered once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(context).broadcastIntents.last().getIntExtra("transition", 0))
        assertTrue(ShadowLog.getLogsForTag("Brimevio Geofence").any { it.msg.startsWith("Geofence event received") })
    }

    @Test
    fun sentryConfigMessageIsWrittenIntoTheConfig() {
        // "brimevio_config" is the preferences file behind the config that these keys are read
        // from.
        val settings = context.getSharedPreferences("brimevio_config", Context.MODE_PRIVATE)
        // The DSN is set beforehand to show that a config message without it leaves it untouched.
        settings.edit().putString("sentry_dsn", "https://old").commit()

        push(SentryConfigMessage.MESSAGE_TYPE, """{"enabled":true,"level":"warn","report_interval":60000}""")

        assertTrue(settings.getBoolean("sentry_enabled", false))
        // The level is stored as its JSON text, quotes included.
        assertEquals("\"warn\"", settings.getString("sentry_level", null))
        assertEquals(60_000L, settings.getLong("sentry_report_interval", -1))
        assertEquals("https://old", settings.getString("sentry_dsn", null))

        // A negative report interval is stored as 0, and an absent level is no reason to reject
        // the message.
        push(SentryConfigMessage.MESSAGE_TYPE, """{"enabled":false,"report_interval":-5}""")
        assertFalse(settings.getBoolean("sentry_enabled", true))
        assertEquals(0L, settings.getLong("sentry_report_interval", -1))
    }

    @Test
    fun sentryComponentSharesItsSettingsAndClient() {
        val sentry = ComponentRegistry.getComponent(SentryComponentApi::class.java) as SentryComponent
        assertSame(sentry.internalSettings, sentry.internalSettings)
        assertSame(sentry.sentryClient, sentry.sentryClient)
        assertSame(context, sentry.sentryClient.context)
    }

    @Test
    fun messageWithoutKnownTypeReachesNoHandler() {
        val settings = context.getSharedPreferences("brimevio_config", Context.MODE_PRIVATE)
        val fcm = ComponentRegistry.getComponent(FcmComponent2::class.java)!!
        // A message with no "type" key, or with an unknown type such as 99, reaches no handler and
        // writes no sentry setting.
        fcm.messageStore.messageHandler.onMessageReceived(mapOf("message" to """{"enabled":true}"""))
        push(99, """{"enabled":true}""")
        assertFalse(settings.contains("sentry_enabled"))
    }
}
