package co.brimevio.plus.messages.upstream

import co.brimevio.plus.messaging.MessageBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Upstream crash report sent with message type 67; brimevio_related defaults to false.
 */
@JsonClass(generateAdapter = true)
data class UserAppCrashMessage(
        @Json(name = "brimevio_related") val brimevioRelatedCrash: Boolean = false
): MessageBase<UserAppCrashMessage>(67, UserAppCrashMessageAdapterFactory.instance)
