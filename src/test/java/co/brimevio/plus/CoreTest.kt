package co.brimevio.plus

import android.util.Log
import co.brimevio.plus.datalytics.component.DatalyticsComponent
import co.brimevio.plus.fcm.component.FcmComponent2
import co.brimevio.plus.fcm.messages.http.FirebaseCredentials
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messages.common.HttpResult
import co.brimevio.plus.messages.upstream.UserAppCrashMessage
import co.brimevio.plus.messages.upstream.UserAttributeMessage
import co.brimevio.plus.messages.upstream.UserLoginMessage
import co.brimevio.plus.messaging.MessageBase
import co.brimevio.plus.notification.di.NotificationComponentApi
import co.brimevio.plus.sentry.di.SentryComponentApi
import co.brimevio.plus.utils.Time
import co.brimevio.plus.utils.log.DefaultLogger
import co.brimevio.plus.utils.log.LogLevel
import co.brimevio.plus.utils.log.LogcatHandler
import co.brimevio.plus.utils.log.Logger.LogRecord
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private val moshi = InternalComponent().moshi

    @Test
    fun startRegistersEveryComponentAndLogsToLogcat() {
        val core = startSdk()

        // The core component fetched from the registry must be the very instance that startSdk
        // returned.
        assertSame(core, ComponentRegistry.getComponent(co.brimevio.plus.di.CoreComponent::class.java))
        listOf(NotificationComponentApi::class.java, FcmComponent2::class.java, DatalyticsComponent::class.java,
            SentryComponentApi::class.java).forEach { assertNotNull(ComponentRegistry.getComponent(it)) }
        DefaultLogger.info("Core", "started", "Components" to 5)
        // single() also checks that starting the SDK wrote nothing else under this tag.
        val log = ShadowLog.getLogsForTag("Brimevio Core").single()
        assertEquals(Log.INFO, log.type)
        assertEquals("started Components: 5", log.msg)
    }

    /**
     * A fixed time is set first so the result does not depend on the clock. The time is then
     * compared on its own as well as through equals.
     */
    private fun <T : MessageBase<T>> roundTrip(message: T, read: (String) -> T?) {
        message.time = Time(1_700_000_000_123L)
        // If the adapter returns null, !! fails the test here.
        val back = read(message.toJson(moshi))!!
        assertEquals(message, back)
        assertEquals(message.time, back.time)
    }

    @Test
    fun upstreamMessagesRoundTripThroughTheirAdapters() {
        roundTrip(UserAttributeMessage(firstName = "Ada", lat = 1.5, attrs = mapOf("plan" to "pro"))) {
            moshi.adapter(UserAttributeMessage::class.java).fromJson(it)
        }
        roundTrip(UserLoginMessage(true, "sso", Time(42L))) { moshi.adapter(UserLoginMessage::class.java).fromJson(it) }
        roundTrip(UserAppCrashMessage(true)) { moshi.adapter(UserAppCrashMessage::class.java).fromJson(it) }
        assertEquals(65, UserAttributeMessage().messageType)
        // A message whose time was never set still writes a "time" key.
        assertTrue(UserAppCrashMessage().toJson(moshi).contains("\"time\":"))
    }

    @Test
    fun httpResultAndCredentialsReadTheirJsonAndRefuseMissingFields() {
        assertEquals(HttpResult(200, "ok"), moshi.adapter(HttpResult::class.java).fromJson("""{"status":200,"message":"ok"}"""))
        // The snake_case JSON keys map onto the constructor fields; "sync_url" lands in
        // newSyncUrl.
        assertEquals(FirebaseCredentials("p", "a", "k", newSyncUrl = "https://s"),
            moshi.adapter(FirebaseCredentials::class.java).fromJson("""{"project_id":"p","app_id":"a","api_key":"k","sync_url":"https://s"}"""))
        // A missing required field must throw JsonDataException rather than fall back to a
        // default.
        listOf(
            { moshi.adapter(HttpResult::class.java).fromJson("""{"message":"no status"}""") },
            { moshi.adapter(FirebaseCredentials::class.java).fromJson("""{"project_id":"p","app_id":"a"}""") }
        ).forEach { read -> assertTrue(runCatching(read).exceptionOrNull() is JsonDataException) }
    }

    @Test
    fun logcatHandlerFiltersFormatsAndPassesThrowables() {
        val error = IllegalStateException("boom")
        // WARN is the threshold. A record's logcatLevel, when given, replaces its level both for
        // filtering and for the logcat priority, so the DEBUG record is written as ERROR.
        LogcatHandler("Tag", LogLevel.WARN, false, false).apply {
            publish(LogRecord(LogLevel.INFO, listOf("a"), "dropped"))
            publish(LogRecord(LogLevel.DEBUG, listOf("a"), "raised", logcatLevel = LogLevel.ERROR))
            // WTF is written at Log.ASSERT, a null message becomes "", and the throwable is passed
            // on to logcat.
            publish(LogRecord(LogLevel.WTF, listOf("a"), null, error))
        }
        val logs = ShadowLog.getLogsForTag("Tag")
        assertEquals(listOf("raised", ""), logs.map { it.msg })
        assertEquals(listOf(Log.ERROR, Log.ASSERT), logs.map { it.type })
        assertSame(error, logs[1].throwable)

        // With both flags on, the first record tag is added to the handler tag and the result is
        // cut to 23 characters: "LongApplicationTag" is 18, the space makes 19, and "firs" makes
        // 23. The thread name is added to the message.
        LogcatHandler("LongApplicationTag", LogLevel.TRACE, true, true)
            .publish(LogRecord(LogLevel.TRACE, listOf("first", "second"), "m"))
        val long = ShadowLog.getLogs().last()
        assertEquals("LongApplicationTag firs", long.tag)
        assertEquals("m  ${Thread.currentThread().name}", long.msg)

        val before = ShadowLog.getLogs().size
        // A null level writes nothing, not even WTF.
        LogcatHandler("Off", null, false, false).publish(LogRecord(LogLevel.WTF, listOf(), "x"))
        assertEquals(before, ShadowLog.getLogs().size)
        assertNull(ShadowLog.getLogsForTag("Off").firstOrNull())
    }
}
