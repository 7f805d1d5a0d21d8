/*
 * Opens a file path in another app with ACTION_VIEW. invoke turns the path into a public content
 * Uri, picks a MIME type, adds the extras and the raw path, and starts the viewer. If no app
 * handles that type, it retries once with the wildcard subtype before showing a toast. An error
 * while building the Uri ends the attempt with a toast.
 */
package com.simplemobiletools.commons.extensions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.simplemobiletools.commons.R

class OpenPathAction(
    private val activity: FragmentActivity,
    private val path: String,
    private val forceMimeType: String,
    private val extras: HashMap<String, Boolean>
) : () -> Unit {
    private val applicationId = "com.altetec.wenjian"
    private val forceChooser = false

    override fun invoke() {
        val newUri = try {
            val uri = activity.getFilePublicUri(path, applicationId)
            // A null Uri and a thrown exception both yield null, which skips the launch below.
            if (uri == null) {
                activity.toast(R.string.unknown_error_occurred)
                null
            } else {
                uri
            }
        } catch (e: Exception) {
            activity.showErrorToast(e)
            null
        }

        if (newUri != null) {
            // A forced type wins; otherwise the path's extension is used, then the type resolved
            // from the Uri if the extension gives nothing.
            val mimeType = if (forceMimeType.isNotEmpty()) {
                forceMimeType
            } else {
                var mime = path.getMimeType()
                if (mime.isEmpty()) {
                    mime = activity.getMimeTypeFromUri(newUri)
                }
                mime
            }

            Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(newUri, mimeType)
                // The receiving app needs read access to the content Uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val isGalleryApp = applicationId == "com.simplemobiletools.gallery.pro" || applicationId == "com.simplemobiletools.gallery.pro.debug"
                if (isGalleryApp) {
                    putExtra("is_from_gallery", true)
                }

                for (entry in this@OpenPathAction.extras) {
                    putExtra(entry.key, entry.value)
                }

                // The raw file path travels alongside the Uri under real_file_path_2.
                putExtra("real_file_path_2", path)

                if (resolveActivity(activity.packageManager) != null) {
                    val intent = Intent.createChooser(this, activity.getString(R.string.open_with))
                    try {
                        activity.startActivity(if (forceChooser) intent else this)
                    } catch (e: NullPointerException) {
                        activity.showErrorToast(e)
                    }
                } else {
                    // 退回到通用的 MIME 类型，例如 image/*
                    var newType = mimeType
                    if (newType.contains("/")) {
                        newType = newType.substring(0, newType.lastIndexOf("/")) + "/*"
                    }
                    setDataAndType(newUri, if (newType.isEmpty()) "*/*" else newType)

                    var success = false
                    if (resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(this)
                        success = true
                    }

                    if (!success) {
                        activity.toast(R.string.no_app_found)
                    }
                }
            }
        }
    }
}
