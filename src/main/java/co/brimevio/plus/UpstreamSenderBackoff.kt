package co.brimevio.plus

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.utils.Time

/**
 * The delay WorkManager waits before it retries the upstream sender; 30 seconds unless the config
 * sets "upstream_sender_backoff_delay".
 */
fun upstreamSenderBackoffDelay(config: ConfigComponent): Time =
    config.getObject("upstream_sender_backoff_delay", Time::class.java, Time(30_000L))
