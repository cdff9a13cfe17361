package co.brimevio.plus.sentry

import co.brimevio.plus.internal.ConfigComponent

/**
 * Keeps what the sentry component builds it with.
 */
class SentryHandler(
    val config: ConfigComponent,
    val client: SentryClient
)
