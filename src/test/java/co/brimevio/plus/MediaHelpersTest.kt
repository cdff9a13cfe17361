package co.brimevio.plus

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import co.brimevio.plus.notification.media.IconUrlResolver
import co.brimevio.plus.notification.media.MediaPathResolver
import co.brimevio.plus.notification.media.applyBadgeCount
import co.brimevio.plus.notification.media.buttonLabels
import co.brimevio.plus.notification.media.extractWrapperId
import co.brimevio.plus.notification.messages.downstream.NotificationButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MediaHelpersTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "xhdpi")
    fun iconUrlGetsTheDensitySuffixBeforeItsExtension() {
        assertEquals("https://cdn.example.org/icons/bell-xh.png",
            IconUrlResolver.resolveIconUrl(context, "https://cdn.example.org/icons/bell.png"))
        assertEquals("", IconUrlResolver.resolveIconUrl(context, "not a url.png"))
    }

    @Test
    @Config(qualifiers = "mdpi")
    fun lowDensityGetsTheMediumSuffix() {
        assertEquals("https://cdn.example.org/bell-m.png", IconUrlResolver.resolveIconUrl(context, "https://cdn.example.org/bell.png"))
    }

    /**
     * The id is the text after the first '#'. With nothing after it, or with no '#', the whole
     * string comes back.
     */
    @Test
    fun wrapperIdFollowsTheFirstHash() {
        assertEquals("123", extractWrapperId("abc#123"))
        assertEquals("7", extractWrapperId("abc#7"))
        assertEquals("abc#", extractWrapperId("abc#"))
        assertEquals("abc", extractWrapperId("abc"))
    }

    @Test
    fun buttonWithoutIdIsNamedByItsPlace() {
        // A button without an id is named "Button#" plus its zero-based place in the list.
        assertEquals(listOf("ok", "Button#1"), buttonLabels(listOf(NotificationButton("ok"), NotificationButton(null))))
    }

    @Test
    fun dataPathIsTheDataColumnOfTheFirstRow() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media.test")

        assertEquals("/sdcard/a.jpg", MediaPathResolver.getDataPath(context, Uri.parse("content://media.test/found"), null, null))
        // A cursor with no rows gives null.
        assertNull(MediaPathResolver.getDataPath(context, Uri.parse("content://media.test/empty"), null, null))
    }

    @Test
    fun badgeIsLeftAloneOutsideApi19To25() {
        applyBadgeCount(context, 3)
        assertTrue(ShadowLog.getLogsForTag("Brimevio").isEmpty())
    }

    class MediaProvider : ContentProvider() {
        /**
         * The cursor uses the requested projection, and a row is added only for "/found", so the
         * single value assumes a one-column projection.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { if (uri.path == "/found") addRow(arrayOf("/sdcard/a.jpg")) }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
