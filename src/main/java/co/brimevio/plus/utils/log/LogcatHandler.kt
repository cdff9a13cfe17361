/*
 * Writes log records to Android logcat. A record passes only when the handler has a level and the
 * record's level is at or above it. The tag may gain the record's tags and is cut to 23
 * characters, and the message may gain the thread name. The level then picks the matching Log
 * call, which also gets the throwable when one is present.
 */
package co.brimevio.plus.utils.log

import android.util.Log

class LogcatHandler(
        private val tag: String,
        private val level: LogLevel?,
        private val includeThread: Boolean,
        private val includeTags: Boolean
): LogHandler() {
    /**
     * This fixed name is the tag used for equality, so any two LogcatHandler instances compare
     * equal whatever their settings.
     */
    private val name = "LOGCAT"

    override fun getTag() = name

    override fun publish(record: Logger.LogRecord?) {
        if (record != null && level != null) {
            // A logcat-specific level on the record, when set, overrides its general level for
            // both filtering and output.
            val logLevel = record.logcatLevel() ?: record.level()
            // Enum order decides: with level WARN, WARN, ERROR and WTF records pass while INFO is
            // dropped.
            if (level <= logLevel) {
                // For tag "App" and record tags net and db, this gives "App net , db".
                var formattedTag = if (!includeTags) tag else {
                    StringBuilder().apply {
                        append(tag)
                        append(" ")
                        append(record.tags().joinToString(" , "))
                    }.toString()
                }

                // Logcat tags are limited to 23 characters
                if (formattedTag.length > 23) {
                    formattedTag = formattedTag.substring(0, 23)
                }

                // A null message is logged as empty text.
                val msg = record.message() ?: ""
                val throwable = record.throwable()
                var msgWithThread = msg
                if (includeThread) {
                    msgWithThread += "  ${record.threadName()}"
                }

                if (throwable == null) {
                    when (logLevel) {
                        LogLevel.TRACE -> Log.v(formattedTag, msgWithThread)
                        LogLevel.DEBUG -> Log.d(formattedTag, msgWithThread)
                        LogLevel.INFO -> Log.i(formattedTag, msgWithThread)
                        LogLevel.WARN -> Log.w(formattedTag, msgWithThread)
                        LogLevel.ERROR -> Log.e(formattedTag, msgWithThread)
                        LogLevel.WTF -> Log.wtf(formattedTag, msgWithThread)
                    }
                } else {
                    when (logLevel) {
                        LogLevel.TRACE -> Log.v(formattedTag, msgWithThread, throwable)
                        LogLevel.DEBUG -> Log.d(formattedTag, msgWithThread, throwable)
                        LogLevel.INFO -> Log.i(formattedTag, msgWithThread, throwable)
                        LogLevel.WARN -> Log.w(formattedTag, msgWithThread, throwable)
                        LogLevel.ERROR -> Log.e(formattedTag, msgWithThread, throwable)
                        LogLevel.WTF -> {
                            if (msgWithThread == null) {
                                Log.wtf(formattedTag, throwable)
                            } else {
                                Log.wtf(formattedTag, msgWithThread, throwable)
                            }
                        }
                    }
                }
            }
        }
    }
}
