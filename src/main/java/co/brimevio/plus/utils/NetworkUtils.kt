package co.brimevio.plus.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils(private val context: Context) {
    /**
     * activeNetworkInfo is deprecated. No ConnectivityManager or no active network gives false.
     */
    @Suppress("DEPRECATION")
    fun allowsHttpSync() = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
