package co.brimevio.plus.utils

import android.content.Context

/**
 * Builds a new FileDownloader on every get().
 */
class FileDownloaderFactory_Factory(
    private val contextProvider: l.a.a<Context>,
    private val httpUtilsProvider: l.a.a<HttpUtils>
) : l.a.a<FileDownloader> {
    override fun get() = FileDownloader(contextProvider.get(), httpUtilsProvider.get())

    companion object {
        @JvmStatic
        fun create(contextProvider: l.a.a<Context>, httpUtilsProvider: l.a.a<HttpUtils>) =
            FileDownloaderFactory_Factory(contextProvider, httpUtilsProvider)
    }
}
