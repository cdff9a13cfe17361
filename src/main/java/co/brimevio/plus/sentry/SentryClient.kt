package co.brimevio.plus.sentry

import android.content.Context

/**
 * Keeps what the sentry component builds it with.
 */
class SentryClient(
    val context: Context
)
