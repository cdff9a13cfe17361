package co.brimevio.plus.utils

import android.util.Patterns
import android.webkit.URLUtil

/**
 * True for an http or https URL.
 */
fun String.isValidUrl(): Boolean = URLUtil.isNetworkUrl(this) && Patterns.WEB_URL.matcher(this).matches()
