package co.brimevio.plus.notification.messages.downstream

import com.squareup.moshi.Json

/**
 * A notification to show, at [showTime] (milliseconds since the epoch) when that is still to come.
 */
data class NotificationMessage(
    @Json(name = "message_id") val messageId: String,
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String,
    @Json(name = "show_time") val showTime: Long? = null
) {
    companion object {
        /**
         * The key its handler is registered under. It must differ from 2 and 3 used by the other
         * downstream messages.
         */
        const val MESSAGE_TYPE = 1
    }
}
