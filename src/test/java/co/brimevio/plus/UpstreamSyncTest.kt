package co.brimevio.plus

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.BackoffPolicy
import androidx.work.WorkInfo
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.messages.upstream.UserAttributeMessage
import co.brimevio.plus.tasks.HttpSenderTask
import co.brimevio.plus.utils.Time
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import syncserver.SyncServer

@RunWith(RobolectricTestRunner::class)
class UpstreamSyncTest {
    private val server = SyncServer()
    private lateinit var core: CoreComponent

    @Before
    fun start() {
        core = startSdk()
        core.brimevioConfig().putString("sync_url", server.syncUrl)
    }

    @After
    fun stop() = server.close()

    private fun send() = core.messagingService().sendMessage(
        UserAttributeMessage(firstName = "Ada", attrs = mapOf("plan" to "pro", "team" to "red"))
    )

    private fun pending() = core.storageManager().pendingMessages().size

    @Test
    fun sentMessageReachesTheSyncServerWhenTheTaskRuns() {
        send()
        // A sent message stays pending until the sender task runs.
        assertEquals(1, pending())

        assertEquals(WorkInfo.State.SUCCEEDED, runUpstreamSender())

        assertEquals(1, server.received.size)
        val received = server.received[0]
        assertEquals(65.0, received["type"])
        val message = received["message"] as Map<*, *>
        assertEquals("Ada", message["f_name"])
        assertEquals(mapOf("plan" to "pro", "team" to "red"), message["attrs"])
        // The time arrives as a JSON number, which the server reads as Double.
        assertEquals(true, message["time"] is Double)
        assertEquals(0, pending())
    }

    @Test
    fun httpSyncSettingOverridesTheSyncPolicy() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active network, the run succeeds but sends nothing and keeps the message.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)

        send()
        assertEquals(WorkInfo.State.SUCCEEDED, runUpstreamSender())
        assertEquals(0, server.received.size)

        // A value of 2 sends even without a network, taking the earlier message along, so two
        // arrive.
        core.brimevioConfig().putInteger("http_sync_allowed", 2)
        send()
        runUpstreamSender()
        assertEquals(2, server.received.size)

        // A value of 0 blocks sending even with a network, and the new message stays pending.
        core.brimevioConfig().putInteger("http_sync_allowed", 0)
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.allNetworkInfo.firstOrNull())
        send()
        assertEquals(WorkInfo.State.SUCCEEDED, runUpstreamSender())
        assertEquals(2, server.received.size)
        assertEquals(1, pending())
    }

    @Test
    fun refusedSyncKeepsTheMessagePendingAndTheTaskSucceeds() {
        // The server refuses a wrong path. The task still reports SUCCEEDED instead of retrying,
        // and the message stays pending.
        core.brimevioConfig().putString("sync_url", server.syncUrl + "/wrong")
        send()

        assertEquals(WorkInfo.State.SUCCEEDED, runUpstreamSender())

        assertEquals(0, server.received.size)
        assertEquals(1, pending())
    }

    @Test
    fun messagesLeftInFlightAreSentByTheNextRun() {
        send()
        // Taken messages leave the pending count but are not lost: the next run still sends them.
        core.storageManager().takePendingMessages()
        assertEquals(0, pending())

        runUpstreamSender()

        assertEquals(1, server.received.size)
        assertEquals(0, pending())
    }

    @Test
    fun backoffComesFromTheConfig() {
        // The defaults are exponential backoff and 30 seconds. Both are read from the config on
        // each call, so the stored values take effect at once.
        assertEquals(BackoffPolicy.EXPONENTIAL, HttpSenderTask.UpstreamSenderSpec.getBackoffPolicy())
        assertEquals(Time(30_000L), HttpSenderTask.UpstreamSenderSpec.getBackoffDelay())

        core.brimevioConfig().putObject("upstream_sender_backoff_policy", BackoffPolicy::class.java, BackoffPolicy.LINEAR)
        core.brimevioConfig().putObject("upstream_sender_backoff_delay", Time::class.java, Time(45_000L))

        assertEquals(BackoffPolicy.LINEAR, HttpSenderTask.UpstreamSenderSpec.getBackoffPolicy())
        assertEquals(Time(45_000L), HttpSenderTask.UpstreamSenderSpec.getBackoffDelay())
    }
}
