package co.brimevio.plus.notification

/**
 * A notification's status, as NotificationStatusReporter sends it upstream.
 */
enum class NotificationStatus {
    /**
     * Moshi writes the constant's name upstream, so renaming it changes what the server receives.
     */
    PARSE_FAILED
}
