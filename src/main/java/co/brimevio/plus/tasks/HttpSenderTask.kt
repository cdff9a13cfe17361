/*
 * Background worker that pushes queued upstream messages over HTTP. perform fetches the core
 * component, injects the sender fields and checks the configured http sync switch. When sync is
 * allowed, it rechecks in-flight and pending messages before sending. The nested spec object
 * schedules this work under a unique name on a connected network, with backoff read from config.
 */
package co.brimevio.plus.tasks

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.internal.task.TaskOptions
import co.brimevio.plus.internal.task.WorkerTask
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.messaging.UpstreamSender
import co.brimevio.plus.upstreamSenderBackoffDelay
import co.brimevio.plus.utils.Time
import co.brimevio.plus.utils.log.DefaultLogger
import io.reactivex.Single
import javax.inject.Inject
import kotlin.reflect.KClass

class HttpSenderTask : WorkerTask() {
    @Inject lateinit var upstreamSender: UpstreamSender
    @Inject lateinit var postOffice: MessagingService

    override fun perform(inputData: Data): Single<ListenableWorker.Result> {
        // Throws when the core component is not registered, so the task fails before any field is
        // used.
        val core = ComponentRegistry.getComponent(CoreComponent::class.java)
                ?: throw ComponentNotAvailableException("core")

        // Must run before the lateinit fields are read, because postOffice and upstreamSender stay
        // unset until here.
        core.inject(this)
        val brimevioConfig = core.brimevioConfig()

        // 0 disables http sync, 2 always allows it, anything else is decided by the core component
        val isHttpSyncAllowed = when (brimevioConfig.getInteger("http_sync_allowed", 1)) {
            0 -> false
            2 -> true
            else -> core.syncPolicy().allowsHttpSync()
        }
        // Returning success rather than failure keeps WorkManager from rescheduling a disabled
        // sync.
        if (!isHttpSyncAllowed) {
            DefaultLogger.info("Http", "Http sync is disabled (configured to). Ignoring direct sync task")
            return Single.just(ListenableWorker.Result.success())
        }

        // Errors from either check are logged and dropped, so sending still runs even if both
        // checks fail.
        val sendTask = postOffice.checkInFlightMessages()
            .doOnError { DefaultLogger.error("Messaging", it) }
            .onErrorComplete()
            .andThen(postOffice.checkPendingMessages())
            .doOnError { DefaultLogger.error("Messaging", it) }
            .onErrorComplete()
            .andThen(upstreamSender.sendMessages())

        // A failed send becomes false and every outcome maps to success, so this chain never asks
        // for a retry.
        return sendTask.onErrorReturnItem(false).map { ListenableWorker.Result.success() }
    }

    object UpstreamSenderSpec : TaskOptions() {

        override fun getWorkName(): String = "brimevio_upstream_sender_direct"

        override fun getExistingWorkPolicy(): ExistingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE

        override fun getTaskClass(): KClass<HttpSenderTask> = HttpSenderTask::class

        override fun getNetworkType(): NetworkType = NetworkType.CONNECTED

        /**
         * Falls back to exponential backoff when no policy is stored.
         */
        override fun getBackoffPolicy(): BackoffPolicy {
            return config().getObject("upstream_sender_backoff_policy", BackoffPolicy::class.java, BackoffPolicy.EXPONENTIAL)
        }

        override fun getBackoffDelay(): Time {
            return upstreamSenderBackoffDelay(config())
        }

    }
}
