package co.brimevio.plus.utils.log

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands every record to each added handler; the data pairs are written after the message.
 */
open class Logger {
    /**
     * A copy-on-write set lets handlers be added while another thread is logging, and adding the
     * same handler twice keeps one.
     */
    private val handlers = CopyOnWriteArraySet<LogHandler>()

    fun addHandler(handler: LogHandler) {
        handlers.add(handler)
    }

    fun debug(tag: String, message: String, vararg data: Pair<String, Any?>) = log(LogLevel.DEBUG, tag, message, null, data)

    fun info(tag: String, message: String, vararg data: Pair<String, Any?>) = log(LogLevel.INFO, tag, message, null, data)

    fun warn(tag: String, message: String, vararg data: Pair<String, Any?>) = log(LogLevel.WARN, tag, message, null, data)

    fun error(tag: String, throwable: Throwable, vararg data: Pair<String, Any?>) =
        log(LogLevel.ERROR, tag, throwable.message, throwable, data)

    private fun log(level: LogLevel, tag: String, message: String?, throwable: Throwable?, data: Array<out Pair<String, Any?>>) {
        // Each pair is written as "key: value", with pairs joined by ", ". For example, "started"
        // with ("Components" to 5) gives "started Components: 5".
        val text = if (data.isEmpty()) message else "$message ${data.joinToString { "${it.first}: ${it.second}" }}"
        val record = LogRecord(level, listOf(tag), text, throwable)
        handlers.forEach { it.publish(record) }
    }

    class LogRecord(
        private val level: LogLevel,
        private val tags: List<String>,
        private val message: String?,
        private val throwable: Throwable? = null,
        private val logcatLevel: LogLevel? = null
    ) {
        /**
         * The name is taken when the record is built, so it names the logging thread, not the
         * thread a handler publishes on.
         */
        private val threadName = Thread.currentThread().name

        fun level() = level
        fun tags() = tags
        fun message() = message
        fun throwable() = throwable
        fun logcatLevel() = logcatLevel
        fun threadName() = threadName
    }
}
