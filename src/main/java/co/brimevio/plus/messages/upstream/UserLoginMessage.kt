/*
 * Login report message carrying a flag, an optional data string and an optional login time, each
 * with a default; it passes MessageBase the number 66 and UserLoginMessageAdapterFactory.
 */
package co.brimevio.plus.messages.upstream

import co.brimevio.plus.messaging.MessageBase
import co.brimevio.plus.utils.Time
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginMessage (
    @Json(name = "login")
    val login: Boolean = false,

    @Json(name = "data")
    val loginData: String? = null,

    @Json(name = "login_time")
    val loginTime: Time? = null
) : MessageBase<UserLoginMessage>(
        66, UserLoginMessageAdapterFactory)
