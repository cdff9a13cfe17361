package co.brimevio.plus

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.webkit.WebView
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.notification.NotificationActionService
import co.brimevio.plus.notification.di.NotificationComponentApi
import co.brimevio.plus.notification.tasks.NotificationBuildTask
import co.brimevio.plus.notification.ui.PopupDialogActivity
import co.brimevio.plus.notification.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class NotificationUiTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var component: NotificationComponentApi

    @Before
    fun start() {
        startSdk()
        component = ComponentRegistry.getComponent(NotificationComponentApi::class.java)!!
    }

    @Test
    fun componentSharesItsControllerAndBuildsNewBundles() {
        val bundle = component.createNotificationBuilder()
        // Each call builds a new bundle, while the controller and its scheduled store are shared.
        assertNotSame(bundle, component.createNotificationBuilder())
        assertSame(component.notificationController, bundle.notificationCtrl)
        assertSame(component.notificationController.scheduledStore, component.scheduledStore)
        assertSame(component.notificationController, component.createDownloadTask().controller)
        val task = NotificationBuildTask().also(component::injectNotificationBuildTask)
        assertSame(component.notificationController, task.notificationController)
        assertSame(component.moshi, task.moshi)
    }

    @Test
    fun popupDialogShowsTheTitleAndTextOfItsIntent() {
        val intent = Intent(context, PopupDialogActivity::class.java)
            .putExtra(PopupDialogActivity.TITLE, "Sale").putExtra(PopupDialogActivity.TEXT, "Half price")
        // setup() runs the activity through create, start and resume, so the dialog is already
        // shown when read.
        val activity = Robolectric.buildActivity(PopupDialogActivity::class.java, intent).setup().get()

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Sale", dialog.title)
        assertEquals("Half price", dialog.message)
        // The activity's internalComponent field holds the same moshi as the component.
        assertSame(component.moshi, activity.internalComponent)
    }

    @Test
    fun webViewActivityLoadsTheUrlOfItsIntent() {
        val intent = Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.URL, "https://example.org/offer")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        // The WebView is expected as the first child of the content view.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://example.org/offer", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun notificationClickServiceOpensTheHostApp() {
        // The package manager needs a MAIN/LAUNCHER activity for the host app, or the service
        // finds nothing to start.
        val launcher = ActivityInfo().apply { packageName = context.packageName; name = Activity::class.java.name }
        shadowOf(context.packageManager).addActivityIfNotPresent(launcher.componentName())
        shadowOf(context.packageManager).addIntentFilterForActivity(
            launcher.componentName(),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )

        Robolectric.buildService(NotificationActionService::class.java).create().startCommand(0, 1)

        assertEquals(Activity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    private fun ActivityInfo.componentName() = android.content.ComponentName(packageName, name)
}
