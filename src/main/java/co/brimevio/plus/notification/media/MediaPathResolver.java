/*
 * Looks up the file path stored in the _data column for a content Uri through the ContentResolver.
 */
package co.brimevio.plus.notification.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class MediaPathResolver {

    /**
     * Returns the _data value of the first matching row, or null when the query gives no cursor or
     * no rows. The finally block closes the cursor on every path, including when an exception
     * propagates.
     */
    public static String getDataPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}
