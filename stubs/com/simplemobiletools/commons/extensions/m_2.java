// Stand-in for Simple Mobile Tools commons' path extensions (com.simplemobiletools.commons; the
// library is served by no registry here). Java, so the map keeps platform types and fits the
// callers' maps of nullable and of non-null keys and values alike.
package com.simplemobiletools.commons.extensions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.simplemobiletools.commons.helpers.BaseConfig;

import java.util.HashMap;

public final class m_2 {
    private m_2() {
    }

    /**
     * The last-modified times (epoch milliseconds) MediaStore holds for the files directly in
     * folder, by absolute path. Folders and deeper files are not in it; an unreadable MediaStore
     * gives the rows read so far.
     */
    public static HashMap<String, Long> c(Context context, String folder) {
        HashMap<String, Long> lastModifieds = new HashMap<>();
        String parent = folder.endsWith("/") ? folder.substring(0, folder.length() - 1) : folder;
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_MODIFIED};
        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ? AND "
                + MediaStore.Files.FileColumns.DATA + " NOT LIKE ? AND "
                + MediaStore.Files.FileColumns.MIME_TYPE + " IS NOT NULL";
        String[] selectionArgs = {parent + "/%", parent + "/%/%"};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String path = g_2.i(cursor, MediaStore.Files.FileColumns.DATA);
                    if (path != null) {
                        // date_modified is in seconds.
                        lastModifieds.put(path, g_2.g(cursor, MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000L);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        }
        return lastModifieds;
    }

    /** True when path lies on the connected OTG device, whose real path the settings hold. */
    public static boolean g(Context context, String path) {
        String otgPath = new BaseConfig(context).getA().getString(BaseConfig.OTG_REAL_PATH, "");
        return otgPath != null && !otgPath.isEmpty() && path.startsWith(otgPath);
    }
}
