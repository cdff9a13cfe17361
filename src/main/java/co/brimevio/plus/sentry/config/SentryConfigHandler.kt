/*
 * Copies each non-null field of a downstream Sentry config message into the shared config
 * component under fixed keys. A null field makes no put call, so the value already stored stays.
 * The report interval is stored as milliseconds.
 */
package co.brimevio.plus.sentry.config

import co.brimevio.plus.sentry.messages.downstream.SentryConfigMessage
import co.brimevio.plus.utils.log.LogLevel
import co.brimevio.plus.utils.toTime

internal class SentryConfigHandler(private val args: SentryConfigArgs) : (SentryConfigMessage) -> Unit {
    override fun invoke(config: SentryConfigMessage) {
        args.brimevioConfig.apply {
            config.enabled?.let { putBoolean("sentry_enabled", it) }
            config.dsn?.let { putString("sentry_dsn", it) }
            config.level?.let { putObject("sentry_level", LogLevel::class.java, it) }

            config.reportInterval?.let {
                // When the interval cannot be turned into a time, 0 is stored.
                putLong("sentry_report_interval", it.toInt().toTime()?.toMillis() ?: 0L)
            }
        }
    }
}
