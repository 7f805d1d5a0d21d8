package storage

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.altetec.wenjian.module.home.StorageAccessCallback

/**
 * 存储权限：Android 11 起为“所有文件访问权限”，之前为读写外部存储权限。
 */
object StoragePermissionHelper {

    /** Request code of the all-files-access setting (Android 11 and later). */
    const val REQUEST_CODE_ALL_FILES = 201

    /** Request code of the runtime storage permissions (before Android 11). */
    const val REQUEST_CODE_PERMISSIONS = 100

    /**
     * IDLE until the first check; WAITING while the user is on the settings page or permission
     * dialog.
     */
    enum class State { IDLE, WAITING, GRANTED, DENIED }

    /** Where the last check stands. */
    var state = State.IDLE
        /**
         * Only check and onResult move the state.
         */
        private set

    /** The callback waiting for the user's answer. */
    private var waitingCallback: StorageAccessCallback? = null

    /**
     * Answers the callback at once when access is already held. Otherwise keeps it waiting and
     * sends the user to the all-files-access setting of this app (result code 201), or asks for the
     * storage permissions before Android 11 (request code 100); [onResult] then answers it.
     */
    fun check(callback: StorageAccessCallback) {
        val activity = callback.activity
        if (hasAccess(activity)) {
            state = State.GRANTED
            callback(true)
            return
        }
        // Stored before the request starts, so onResult finds it even when called from the catch
        // below.
        waitingCallback = callback
        state = State.WAITING
        // From Android 11 the all-files-access setting is a settings page, not a runtime
        // permission, so it is started for a result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            try {
                activity.startActivityForResult(intent, REQUEST_CODE_ALL_FILES)
            } catch (e: ActivityNotFoundException) {
                // No settings page to send the user to: the answer is what is held now.
                onResult(activity)
            }
        } else {
            // The answer arrives through the activity's permission result; the caller must pass it
            // to onResult, or the callback is never answered.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * The user came back from the request: the waiting callback gets whether access is now held.
     * Does nothing when no callback is waiting.
     */
    fun onResult(activity: Activity) {
        val callback = waitingCallback ?: return
        // Cleared before calling back, so a check started inside the callback can wait again.
        waitingCallback = null
        // Access is read again from the system, so the answer is the same whichever request path
        // led here.
        val granted = hasAccess(activity)
        state = if (granted) State.GRANTED else State.DENIED
        callback(granted)
    }

    /** All-files access from Android 11, the write permission before. */
    private fun hasAccess(activity: Activity): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
}
