package co.brimevio.plus.notification.messages.upstream

import co.brimevio.plus.messaging.MessageBase
import co.brimevio.plus.notification.NotificationStatus
import com.squareup.moshi.Json

/**
 * Upstream status of a notification, sent with message type 68.
 */
data class NotificationStatusMessage(
    @Json(name = "message_id") val messageId: String,
    @Json(name = "status") val status: NotificationStatus
) : MessageBase<NotificationStatusMessage>(68, { moshi -> moshi.adapter(NotificationStatusMessage::class.java) })
