/*
 * Holds a required integer status and an optional message and message id, bound to the JSON keys
 * status, message and message_id.
 */
package co.brimevio.plus.messages.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpResult(
        @Json(name = "status") val status: Int,
        @Json(name = "message") val message: String? = null,
        @Json(name = "message_id") val messageId: String? = null
)
