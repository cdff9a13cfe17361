package co.brimevio.plus.notification.messages.downstream

import com.squareup.moshi.Json

/**
 * Cancels the scheduled notification of a wrapper id.
 */
data class CancelNotificationMessage(@Json(name = "wrapper_id") val wrapperId: String) {
    companion object {
        /**
         * The key its handler is registered under. Another message using 2 would replace that
         * handler.
         */
        const val MESSAGE_TYPE = 2
    }
}
