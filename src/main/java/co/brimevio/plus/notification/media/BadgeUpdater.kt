/*
 * Sets a launcher-icon badge count through ShortcutBadger. Outside the conditions checked below,
 * the call silently does nothing.
 */
package co.brimevio.plus.notification.media

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import co.brimevio.plus.utils.log.DefaultLogger
import me.leolin.shortcutbadger.ShortcutBadger

fun applyBadgeCount(context: Context, badgeCount: Int) {
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.N_MR1) {
        // The badge is only applied on API 19 to 25 and when notifications are enabled
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            try {
                ShortcutBadger.applyCount(context, badgeCount)
            } catch (e: NoClassDefFoundError) {
                DefaultLogger.warn("Notification", "Failed to set badge. ShortcutBadger not found class path")
                // The same failure is also written to the Android log under the Brimevio tag, with
                // setup guidance.
                Log.w(
                    "Brimevio",
                    "Failed to set badge to the app launcher icon.\n" +
                            "If you want the badge to be set, please Make sure that ShortcutBadge library is imported.\n" +
                            "Visit https://github.com/leolin310148/ShortcutBadger for more information.\n" +
                            "Otherwise, you can ignore this message."
                )
            }
        }
    }
}
