// Stand-in for Simple Mobile Tools commons' context extensions (com.simplemobiletools.commons; the
// library is served by no registry here): queries, toasts, public Uris and the colour settings.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import com.simplemobiletools.commons.helpers.BaseConfig
import com.simplemobiletools.commons.views.MyTextView
import java.io.File

object k_2 {

    /** Bit of [w]'s defaults: errors are not shown (the library's default). */
    private const val QUIET_ERRORS = 32

    /** Bit of [C]'s defaults: the text colour comes from the settings. */
    private const val DEFAULT_TEXT_COLOR = 2

    /**
     * Queries [uri] for [projection], ordered by [sortOrder] (null: the provider's order), and
     * hands every row to [callback]. [defaults] holds the library's default bits: unless
     * QUIET_ERRORS (32) is set, a failed query is shown through [x]. Without a context nothing is
     * queried.
     */
    @JvmStatic
    fun w(
        context: Context?,
        uri: Uri,
        projection: Array<String>,
        sortOrder: String?,
        callback: (Cursor) -> Unit,
        defaults: Int
    ) {
        if (context == null) return
        try {
            context.contentResolver.query(uri, projection, null, null, sortOrder)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        callback(cursor)
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            if ((defaults and QUIET_ERRORS) == 0) {
                x(context, e)
            }
        }
    }

    /** Shows [exception] in a long toast; nothing without a context. */
    @JvmStatic
    fun x(context: Context?, exception: Exception) {
        if (context == null) return
        showToast(context, exception.toString(), Toast.LENGTH_LONG)
    }

    /** Shows the string [id] in a short toast. */
    @JvmStatic
    fun z(context: Context, id: Int) {
        showToast(context, context.getString(id), Toast.LENGTH_SHORT)
    }

    /** Toasts from any thread: off the main thread the toast is posted to it. */
    private fun showToast(context: Context, message: String, length: Int) {
        val show = Runnable { Toast.makeText(context.applicationContext, message, length).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run()
        } else {
            Handler(Looper.getMainLooper()).post(show)
        }
    }

    /**
     * A Uri other apps may open for [path]: a content Uri is kept as it is, a file path is served
     * by the FileProvider of "[applicationId].provider" (throws for a path outside its roots).
     */
    @JvmStatic
    fun e(context: Context, path: String, applicationId: String): Uri? {
        if (path.startsWith("content://")) {
            return Uri.parse(path)
        }
        return FileProvider.getUriForFile(context, "$applicationId.provider", File(path))
    }

    /** The MIME type of [uri]: from its path's extension, else from its provider; "" if neither knows. */
    @JvmStatic
    fun l(context: Context, uri: Uri): String {
        var mimeType = g_2.h(uri.path ?: "")
        if (mimeType.isEmpty()) {
            mimeType = try {
                context.contentResolver.getType(uri) ?: ""
            } catch (e: IllegalStateException) {
                ""
            }
        }
        return mimeType
    }

    /** The accent colour for buttons and links, from the settings. */
    @JvmStatic
    fun f(context: Context): Int = h(context).a.getInt(BaseConfig.PRIMARY_COLOR, BaseConfig.DEFAULT_PRIMARY_COLOR)

    /** The library's settings. */
    @JvmStatic
    fun h(context: Context): BaseConfig = BaseConfig(context)

    /**
     * Colours every MyTextView inside [viewGroup], at any depth: text in [textColor] (or the
     * settings' text colour when [defaults] has bit 2 or [textColor] is 0), links in the accent
     * colour.
     */
    @JvmStatic
    fun C(context: Context, viewGroup: ViewGroup, textColor: Int, defaults: Int) {
        val color = if ((defaults and DEFAULT_TEXT_COLOR) != 0 || textColor == 0) h(context).j() else textColor
        colorTextViews(viewGroup, color, f(context))
    }

    private fun colorTextViews(viewGroup: ViewGroup, textColor: Int, accentColor: Int) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is MyTextView) {
                child.setTextColor(textColor)
                child.setLinkTextColor(accentColor)
            } else if (child is ViewGroup) {
                colorTextViews(child, textColor, accentColor)
            }
        }
    }

    /** The app's store page, for when no market app takes the market link. */
    @JvmStatic
    fun q(context: Context): String =
        "https://play.google.com/store/apps/details?id=${context.packageName.removeSuffix(".debug")}"
}
