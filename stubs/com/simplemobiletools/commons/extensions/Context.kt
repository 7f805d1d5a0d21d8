// Stand-in for Simple Mobile Tools commons' context extensions (com.simplemobiletools.commons; the
// library is served by no registry here): queries, toasts, public Uris, the colour settings and OTG.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.database.Cursor
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import com.simplemobiletools.commons.helpers.BaseConfig
import com.simplemobiletools.commons.views.MyTextView
import java.io.File

/** The library's settings. */
val Context.baseConfig: BaseConfig get() = BaseConfig(this)

/** True when a USB mass-storage device (an OTG drive) is attached. */
fun Context.hasOTGConnected(): Boolean {
    val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager? ?: return false
    return usbManager.deviceList.values.any { device ->
        (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE }
    }
}

/**
 * Queries [uri] for [projection], ordered by [sortOrder] (null: the provider's order), and hands
 * every row to [callback]. A failed query is dropped quietly, as the library does by default.
 */
fun Context.queryCursor(uri: Uri, projection: Array<String>, sortOrder: String? = null, callback: (Cursor) -> Unit) {
    try {
        contentResolver.query(uri, projection, null, null, sortOrder)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    callback(cursor)
                } while (cursor.moveToNext())
            }
        }
    } catch (_: Exception) {
    }
}

/** Shows [exception] in a long toast. */
fun Context.showErrorToast(exception: Exception) {
    showToast(exception.toString(), Toast.LENGTH_LONG)
}

/** Shows the string [id] in a short toast. */
fun Context.toast(id: Int) {
    showToast(getString(id), Toast.LENGTH_SHORT)
}

/** Toasts from any thread: off the main thread the toast is posted to it. */
private fun Context.showToast(message: String, length: Int) {
    val show = Runnable { Toast.makeText(applicationContext, message, length).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        show.run()
    } else {
        Handler(Looper.getMainLooper()).post(show)
    }
}

/**
 * A Uri other apps may open for [path]: a content Uri is kept as it is, a file path is served by
 * the FileProvider of "[applicationId].provider" (throws for a path outside its roots).
 */
fun Context.getFilePublicUri(path: String, applicationId: String): Uri? {
    if (path.startsWith("content://")) {
        return Uri.parse(path)
    }
    return FileProvider.getUriForFile(this, "$applicationId.provider", File(path))
}

/** The MIME type of [uri]: from its path's extension, else from its provider; "" if neither knows. */
fun Context.getMimeTypeFromUri(uri: Uri): String {
    var mimeType = (uri.path ?: "").getMimeType()
    if (mimeType.isEmpty()) {
        mimeType = try {
            contentResolver.getType(uri) ?: ""
        } catch (e: IllegalStateException) {
            ""
        }
    }
    return mimeType
}

/**
 * Colours every MyTextView inside [viewGroup], at any depth: text in the settings' text colour,
 * links in their primary colour.
 */
fun Context.updateTextColors(viewGroup: ViewGroup) {
    colorTextViews(viewGroup, baseConfig.textColor, baseConfig.primaryColor)
}

private fun colorTextViews(viewGroup: ViewGroup, textColor: Int, accentColor: Int) {
    for (i in 0 until viewGroup.childCount) {
        val child = viewGroup.getChildAt(i)
        // Only MyTextView is coloured here. The library also colours its other My* views, such as
        // buttons, edit texts and switches.
        if (child is MyTextView) {
            child.setTextColor(textColor)
            child.setLinkTextColor(accentColor)
        } else if (child is ViewGroup) {
            colorTextViews(child, textColor, accentColor)
        }
    }
}

/** The app's store page, for when no market app takes the market link. */
fun Context.getStoreUrl(): String =
    "https://play.google.com/store/apps/details?id=${packageName.removeSuffix(".debug")}"

/**
 * The last-modified times (epoch milliseconds) MediaStore holds for the files directly in
 * [folder], by absolute path. Folders and deeper files are not in it; an unreadable MediaStore
 * gives the rows read so far.
 */
fun Context.getFolderLastModifieds(folder: String): HashMap<String, Long> {
    val lastModifieds = HashMap<String, Long>()
    val parent = folder.removeSuffix("/")
    val uri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_MODIFIED)
    val selection = "${MediaStore.Files.FileColumns.DATA} LIKE ? AND ${MediaStore.Files.FileColumns.DATA} NOT LIKE ? AND " +
        "${MediaStore.Files.FileColumns.MIME_TYPE} IS NOT NULL"
    val selectionArgs = arrayOf("$parent/%", "$parent/%/%")
    try {
        contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val path = cursor.getStringValue(MediaStore.Files.FileColumns.DATA)
                    if (path != null) {
                        // date_modified is in seconds.
                        lastModifieds[path] = cursor.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000L
                    }
                } while (cursor.moveToNext())
            }
        }
    } catch (_: Exception) {
    }
    return lastModifieds
}

/** True when [path] lies on the connected OTG device, whose real path the settings hold. */
fun Context.isPathOnOTG(path: String): Boolean {
    val otgPath = baseConfig.prefs.getString(BaseConfig.OTG_REAL_PATH, "")
    return !otgPath.isNullOrEmpty() && path.startsWith(otgPath)
}
