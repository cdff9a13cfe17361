package co.brimevio.plus.datalytics.factory

import co.brimevio.plus.utils.NetworkUtils

/**
 * Keeps what the datalytics component builds it with.
 */
class ConnectionInfo(
    val networkUtils: NetworkUtils
)
