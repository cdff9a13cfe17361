package co.brimevio.plus

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.notification.NotificationActionService
import co.brimevio.plus.notification.ScheduledNotificationReceiver
import co.brimevio.plus.notification.di.NotificationComponentApi
import co.brimevio.plus.notification.messages.downstream.CancelNotificationMessage
import co.brimevio.plus.notification.messages.downstream.NotificationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import syncserver.SyncServer

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Every upstream send in these tests goes to this local server, because the config's sync_url
     * is pointed at it before each test.
     */
    private val server = SyncServer()
    private lateinit var core: CoreComponent
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val scheduled
        get() = ComponentRegistry.getComponent(NotificationComponentApi::class.java)!!.scheduledStore.scheduledNotifications

    @Before
    fun start() {
        core = startSdk()
        core.brimevioConfig().putString("sync_url", server.syncUrl)
    }

    @After
    fun stop() = server.close()

    private fun pushNotification(extra: String = "") = push(
        NotificationMessage.MESSAGE_TYPE,
        """{"message_id":"campaign#w42","title":"Hello","text":"World"$extra}"""
    )

    @Test
    fun notificationMessageIsShownUnderItsWrapperId() {
        pushNotification()

        val notification = notifications.getNotification("w42", 0)
        assertEquals("Hello", shadowOf(notification).contentTitle)
        assertEquals("World", shadowOf(notification).contentText)
        val click = shadowOf(notification.contentIntent)
        // A click starts NotificationActionService; it does not open an activity directly.
        assertTrue(click.isService)
        assertEquals(NotificationActionService::class.java.name, click.savedIntent.component!!.className)
    }

    @Test
    fun futureNotificationIsScheduledAndShownWhenItsAlarmFires() {
        // The show time is one hour ahead, so the notification is held back instead of shown.
        val showTime = System.currentTimeMillis() + 3_600_000
        pushNotification(""","show_time":$showTime""")

        assertEquals(0, notifications.allNotifications.size)
        // Scheduled notifications are keyed by wrapper id.
        assertEquals(setOf("w42"), scheduled.keys)
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(showTime, alarm.triggerAtTime)
        val operation = shadowOf(alarm.operation)
        // The alarm's request code is the wrapper id's hashCode, and a cancel has to find the
        // alarm by that same code.
        assertEquals("w42".hashCode(), operation.requestCode)
        assertEquals(ScheduledNotificationReceiver::class.java.name, operation.savedIntent.component!!.className)

        alarm.operation!!.send()
        // The receiver only runs once the main looper is idled. After showing the notification, it
        // drops the entry from the store.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Hello", shadowOf(notifications.getNotification("w42", 0)).contentTitle)
        assertTrue(scheduled.isEmpty())
    }

    @Test
    fun cancelMessageRemovesTheScheduledNotificationAndItsAlarm() {
        pushNotification(""","show_time":${System.currentTimeMillis() + 3_600_000}""")
        // A cancel for another wrapper id must leave both the stored entry and the alarm alone.
        push(CancelNotificationMessage.MESSAGE_TYPE, """{"wrapper_id":"other"}""")
        assertEquals(1, scheduled.size)
        assertEquals(1, alarms.scheduledAlarms.size)

        push(CancelNotificationMessage.MESSAGE_TYPE, """{"wrapper_id":"w42"}""")

        assertTrue(scheduled.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun unparsableNotificationIsReportedUpstreamAsParseFailed() {
        // Without a title the message fails to parse. No notification is shown, and a status
        // report is queued instead.
        push(NotificationMessage.MESSAGE_TYPE, """{"message_id":"campaign#w7","text":"no title"}""")

        assertEquals(0, notifications.allNotifications.size)
        // The report leaves only when the upstream sender runs.
        runUpstreamSender()
        assertEquals(1, server.received.size)
        // JSON numbers read back on the server side come out as Double, so type 68 reads as 68.0.
        assertEquals(68.0, server.received[0]["type"])
        val message = server.received[0]["message"] as Map<*, *>
        assertEquals("campaign#w7", message["message_id"])
        assertEquals("PARSE_FAILED", message["status"])
    }
}
