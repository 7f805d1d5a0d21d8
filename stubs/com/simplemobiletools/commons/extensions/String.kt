// Stand-in for Simple Mobile Tools commons' string extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * The MIME type MimeTypeMap knows for the extension of this path's file name, e.g. "image/jpeg"
 * for "/a/B.JPG"; "" when the name has no extension or the extension is unknown.
 */
fun String.getMimeType(): String {
    val name = substring(lastIndexOf('/') + 1)
    val dot = name.lastIndexOf('.')
    if (dot < 0 || dot == name.length - 1) {
        return ""
    }
    val extension = name.substring(dot + 1).lowercase(Locale.ROOT)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
}
