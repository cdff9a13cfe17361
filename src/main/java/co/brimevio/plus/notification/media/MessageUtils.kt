package co.brimevio.plus.notification.media

import co.brimevio.plus.notification.messages.downstream.NotificationButton
import co.brimevio.plus.utils.log.DefaultLogger

/**
 * Extract wrapperId from messageId
 *
 * The [messageId] looks like Prefix#WrapperId. We're using WrapperId as the unique identifier
 * of notifications. This method extracts the WrapperId from the messageId
 */
internal fun extractWrapperId(messageId: String): String {
    // Getting wrapperId
    // Taking the index of the char behind the #
    val begin = messageId.indexOf('#').let {
        // Only the first '#' counts: "abc#123" gives begin 4 and the result "123".
        if (it != -1) it + 1
        else -1
    }

    // If there is no '#' or nothing usable follows it, the whole messageId is returned instead of
    // failing.
    return if (begin == -1 || begin >= messageId.length) {
        // When failed to create a unique identifier, the whole messageId is used for identifier
        // It's okay for debugging.
        DefaultLogger.warn("Notification", "Failed to get WrapperId. Passing messageId in case of Debugging")
        messageId
    } else {
        messageId.substring(begin)
    }
}

/**
 * Returns a list containing the ids of buttons. In case of a null id, it returns
 * "Button#" followed by the index instead.
 */
internal fun buttonLabels(buttons: List<NotificationButton>): List<String> = buttons.mapIndexed { index, button ->
    button.id ?: "Button#$index"
}
