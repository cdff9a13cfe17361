package co.brimevio.plus.messaging

import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.internal.task.TaskScheduler
import co.brimevio.plus.tasks.HttpSenderTask
import co.brimevio.plus.utils.StorageManager
import co.brimevio.plus.utils.log.DefaultLogger
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import java.util.concurrent.ConcurrentHashMap

/**
 * The post office: upstream messages are kept as pending and sent by HttpSenderTask; downstream
 * messages go to the handler registered for their type.
 */
class MessagingService(
    private val moshi: InternalComponent,
    private val storage: StorageManager,
    private val taskScheduler: TaskScheduler
) {
    /**
     * One handler per message type; a later registration for the same type replaces the earlier
     * one. The map is concurrent, so registering and dispatching need no lock.
     */
    private val registrations = ConcurrentHashMap<Int, Registration<*>>()

    fun sendMessage(message: MessageBase<*>) {
        // The envelope is built by hand and the message JSON goes in as it stands, so toJson must
        // return a single JSON value. For example, type 68 gives {"type":68,"message":{...}}.
        storage.addPendingMessage("{\"type\":${message.messageType},\"message\":${message.toJson(moshi.moshi)}}")
        // The message is stored before the send is scheduled, so a send that starts at once finds
        // it.
        taskScheduler.scheduleTask(HttpSenderTask.UpstreamSenderSpec)
    }

    /**
     * Messages still in flight were left by a send that never finished; they are pending again.
     */
    fun checkInFlightMessages(): Completable = Completable.fromAction { storage.returnInFlightMessages() }

    /**
     * This only logs the count. It sends nothing and moves nothing.
     */
    fun checkPendingMessages(): Completable = Completable.fromAction {
        DefaultLogger.debug("Messaging", "Upstream messages pending", "Count" to storage.pendingMessages().size)
    }

    /**
     * Downstream messages of this type are read as [type] and given to [handler]; one that does not
     * read goes to [onParseFailure] as it came.
     */
    fun <T : Any> registerHandler(
        messageType: Int,
        type: Class<T>,
        handler: (T) -> Unit,
        onParseFailure: ((Map<String, Any?>) -> Unit)? = null
    ) {
        registrations[messageType] = Registration(type, handler, onParseFailure)
    }

    fun handleDownstreamMessage(messageType: Int, data: Map<String, Any?>) {
        // A type with no registration is logged and dropped.
        registrations[messageType]?.dispatch(moshi.moshi, data)
            ?: DefaultLogger.warn("Messaging", "No handler for downstream message", "Type" to messageType)
    }

    private class Registration<T : Any>(
        val type: Class<T>,
        val handler: (T) -> Unit,
        val onParseFailure: ((Map<String, Any?>) -> Unit)?
    ) {
        fun dispatch(moshi: Moshi, data: Map<String, Any?>) {
            val message = try {
                moshi.adapter(type).fromJsonValue(data)
            } catch (e: JsonDataException) {
                DefaultLogger.warn("Messaging", "Failed to parse downstream message", "Error" to e.message)
                null
            }
            // A null result also goes to onParseFailure. With no failure handler, the message is
            // dropped after the warning.
            if (message != null) handler(message) else onParseFailure?.invoke(data)
        }
    }
}
