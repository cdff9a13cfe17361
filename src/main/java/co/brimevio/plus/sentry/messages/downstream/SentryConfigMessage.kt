package co.brimevio.plus.sentry.messages.downstream

import co.brimevio.plus.utils.log.LogLevel
import com.squareup.moshi.Json

/**
 * Sentry settings from the server; a field that is absent leaves its setting as it was.
 */
data class SentryConfigMessage(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "dsn") val dsn: String? = null,
    @Json(name = "level") val level: LogLevel? = null,
    @Json(name = "report_interval") val reportInterval: Long? = null
) {
    companion object {
        /**
         * Downstream type key, distinct from notification types 1 and 2. A level name missing from
         * LogLevel makes the whole message fail to read.
         */
        const val MESSAGE_TYPE = 3
    }
}
