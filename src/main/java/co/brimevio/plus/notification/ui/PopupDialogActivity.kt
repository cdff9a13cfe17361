package co.brimevio.plus.notification.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.notification.actions.NotificationActionProvider
import co.brimevio.plus.notification.di.NotificationComponentApi
import co.brimevio.plus.utils.FileDownloader

/**
 * Shows a dialog with the title and text its intent carries; it finishes when the dialog goes.
 */
class PopupDialogActivity : Activity() {
    lateinit var internalComponent: InternalComponent
    lateinit var actionProvider: NotificationActionProvider
    lateinit var messagingService: MessagingService
    lateinit var fileDownloader: FileDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentRegistry.getComponent(NotificationComponentApi::class.java)
            ?: throw ComponentNotAvailableException("notification")).injectPopupDialogActivity(this)
        // A missing extra gives a null title or message, and the dialog shows without it.
        // Finishing on dismiss, including back or an outside tap, keeps no empty activity behind.
        AlertDialog.Builder(this)
            .setTitle(intent.getStringExtra(TITLE))
            .setMessage(intent.getStringExtra(TEXT))
            .setOnDismissListener { finish() }
            .show()
    }

    companion object {
        /**
         * These keys must be used by the intent that starts this activity.
         */
        const val TITLE = "title"
        const val TEXT = "text"
    }
}
