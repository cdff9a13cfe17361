/*
 * Bundles the messaging service and config component that the Sentry config handler needs.
 */
package co.brimevio.plus.sentry.config

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.messaging.MessagingService

internal class SentryConfigArgs(
        val postOffice: MessagingService,
        val brimevioConfig: ConfigComponent
)
