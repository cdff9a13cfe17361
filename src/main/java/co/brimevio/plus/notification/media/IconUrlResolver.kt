package co.brimevio.plus.notification.media

import android.content.Context
import android.util.DisplayMetrics
import co.brimevio.plus.utils.isValidUrl
import co.brimevio.plus.utils.log.DefaultLogger

object IconUrlResolver {
    /**
     * Resolves icon url for viewing the appropriate resolution based on device pixel density.
     * iconUrl is presumed to have an existing file extension.
     */
    fun resolveIconUrl(context: Context, iconUrl: String): String {
        // An invalid URL yields an empty string rather than an exception, so callers must handle
        // "".
        if (!iconUrl.isValidUrl()) {
            return ""
        }

        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val densityDpi = displayMetrics.densityDpi

        // Densities are bucketed upward: 240 dpi (HIGH) gives "-h", and 320 dpi (XHIGH) gives
        // "-xh". Anything above XXHIGH also gets "-xxh".
        val densitySuffix = when {
            densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> "-m"
            densityDpi <= DisplayMetrics.DENSITY_HIGH ->"-h"
            densityDpi <= DisplayMetrics.DENSITY_XHIGH ->"-xh"
            densityDpi <= DisplayMetrics.DENSITY_XXHIGH ->"-xxh"
            densityDpi > DisplayMetrics.DENSITY_XXHIGH ->"-xxh"
            else -> ""
        }

        // The suffix goes before the last '.', the file extension's, and everything from that dot
        // onward is kept.
        val fileExtension = iconUrl.substring(iconUrl.lastIndexOf("."))
        val newUrl = iconUrl.substring(0, iconUrl.lastIndexOf(".")) + densitySuffix + fileExtension

        DefaultLogger.debug("Notification", "Notification icon url for this device ",
            "Density" to displayMetrics.densityDpi.toString(), "Icon url" to newUrl)

        return newUrl
    }
}
