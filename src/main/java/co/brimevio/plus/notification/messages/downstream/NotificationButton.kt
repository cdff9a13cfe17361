package co.brimevio.plus.notification.messages.downstream

/**
 * A button of a notification; buttonLabels names one without an id by its place.
 */
class NotificationButton(
    val id: String?
)
