/*
 * Reports PARSE_FAILED for a raw message map's message_id; the cast throws if message_id is
 * missing or not a String.
 */
package co.brimevio.plus.notification.handlers

import co.brimevio.plus.notification.NotificationStatus

class MapParseFailureHandler(private val dependencies: NotificationBuilder)
    : (Map<String, Any?>) -> Unit {

    override fun invoke(message: Map<String, Any?>) {
        dependencies.notificationStatusReporter.reportStatus(
            message["message_id"] as String,
            NotificationStatus.PARSE_FAILED
        )
    }
}
