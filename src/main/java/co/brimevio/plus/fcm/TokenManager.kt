package co.brimevio.plus.fcm

import co.brimevio.plus.ConfigHolder

/**
 * Keeps what the FCM component builds it with.
 */
class TokenManager(
    val configHolder: ConfigHolder
)
