// Stand-in for Simple Mobile Tools commons' cursor and string extensions (com.simplemobiletools.commons;
// the library is served by no registry here). Java, so the values keep the platform types the
// callers rely on: a NULL column gives null and the callers decide.
package com.simplemobiletools.commons.extensions;

import android.database.Cursor;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class g_2 {
    private g_2() {
    }

    /** The string in the column named key of the cursor's current row; null for SQL NULL. */
    public static String i(Cursor cursor, String key) {
        return cursor.getString(cursor.getColumnIndex(key));
    }

    /** The long in the column named key of the cursor's current row (0 for SQL NULL). */
    public static long g(Cursor cursor, String key) {
        return cursor.getLong(cursor.getColumnIndex(key));
    }

    /**
     * The MIME type MimeTypeMap knows for the extension of path's file name, e.g. "image/jpeg" for
     * "/a/B.JPG"; "" when the name has no extension or the extension is unknown.
     */
    public static String h(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType == null ? "" : mimeType;
    }
}
