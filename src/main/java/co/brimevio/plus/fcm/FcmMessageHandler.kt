package co.brimevio.plus.fcm

import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.log.DefaultLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * The entry of downstream messages: a data message as the push service hands it, with the message
 * type under "type" and the message as JSON under "message", goes to the messaging service.
 */
class FcmMessageHandler(
    val messagingService: MessagingService,
    val moshi: InternalComponent,
    val serviceManager: FcmServiceManager
) {
    /**
     * Built once per handler and reused for every message.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun onMessageReceived(data: Map<String, String>) {
        // A missing or non-numeric "type" means the message is logged and dropped.
        val messageType = data["type"]?.toIntOrNull()
            ?: return DefaultLogger.warn("Messaging", "Downstream message without a type", "Data" to data)
        // A missing "message" or a JSON null becomes an empty map. Malformed JSON makes Moshi
        // throw.
        messagingService.handleDownstreamMessage(messageType, mapAdapter.fromJson(data["message"] ?: "{}") ?: emptyMap())
    }
}
