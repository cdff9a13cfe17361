package co.brimevio.plus.notification.ui

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.di.NotificationComponentApi

/**
 * Shows the URL its intent carries in a WebView.
 */
class WebViewActivity : Activity() {
    lateinit var internalComponent: InternalComponent
    lateinit var messagingService: MessagingService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentRegistry.getComponent(NotificationComponentApi::class.java)
            ?: throw ComponentNotAvailableException("notification")).injectWebViewActivity(this)
        // With no URL extra, the WebView stays blank.
        setContentView(WebView(this).apply { intent.getStringExtra(URL)?.let(::loadUrl) })
    }

    companion object {
        /**
         * The key the starting intent must put the URL under.
         */
        const val URL = "url"
    }
}
