package co.brimevio.plus.utils

import android.content.Context
import javax.inject.Provider

/**
 * Builds a new FileDownloader on every get().
 */
class FileDownloaderFactory_Factory(
    private val contextProvider: Provider<Context>,
    private val httpUtilsProvider: Provider<HttpUtils>
) : Provider<FileDownloader> {
    /**
     * A new downloader per call.
     */
    override fun get() = FileDownloader(contextProvider.get(), httpUtilsProvider.get())

    companion object {
        // JvmStatic lets Java call create on the class itself, without Companion.
        @JvmStatic
        fun create(contextProvider: Provider<Context>, httpUtilsProvider: Provider<HttpUtils>) =
            FileDownloaderFactory_Factory(contextProvider, httpUtilsProvider)
    }
}
