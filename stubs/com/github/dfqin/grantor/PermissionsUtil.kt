// Stand-in for the grantor library's PermissionsUtil (com.github.dfqin.grantor; not served here):
// permission checks, permission requests and the listeners that PermissionActivity answers.
package com.github.dfqin.grantor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.io.Serializable

object PermissionsUtil {

    /** Listeners waiting for a PermissionActivity, under the "key" extra they were started with. */
    private val listenerMap = HashMap<String, PermissionListener>()

    /** True when every one of [permissions] is granted to the app. */
    @JvmStatic
    fun hasPermission(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Tells [listener] at once when every one of [permission] is granted; otherwise starts a
     * PermissionActivity that asks for them and answers [listener]. [showTip] and [tip] go along as
     * the extras "showTip" and "tip".
     */
    @JvmStatic
    fun requestPermission(
        context: Context, listener: PermissionListener, permission: Array<String>, showTip: Boolean, tip: Serializable?
    ) {
        if (hasPermission(context, *permission)) {
            listener.permissionGranted(permission)
        } else {
            // 以时间戳为键登记回调
            val key = System.currentTimeMillis().toString()
            // PermissionActivity gets this key through the intent below and must find the callback
            // under it.
            listenerMap.put(key, listener)
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtra("permission", permission)
            intent.putExtra("key", key)
            intent.putExtra("showTip", showTip)
            intent.putExtra("tip", tip)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** Takes the listener registered under [key] out of [listenerMap]; null when none is. */
    @JvmStatic
    internal fun fetchListener(key: String?): PermissionListener? = synchronized(listenerMap) { listenerMap.remove(key) }
}
