package co.brimevio.plus.utils

import android.content.Context

/**
 * Keeps the context and HTTP helper it is built with. It has no behaviour of its own.
 */
class FileDownloader(val context: Context, val httpUtils: HttpUtils)
