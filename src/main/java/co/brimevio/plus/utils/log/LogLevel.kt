/*
 * Severity levels in ascending order, which handlers compare directly; Moshi reads and writes them
 * in lowercase.
 */
package co.brimevio.plus.utils.log

import com.squareup.moshi.Json

enum class LogLevel {
    @Json(name = "trace")
    TRACE,
    @Json(name = "debug")
    DEBUG,
    @Json(name = "info")
    INFO,
    @Json(name = "warn")
    WARN,
    @Json(name = "error")
    ERROR,
    @Json(name = "wtf")
    WTF
}
