// Stand-in for the grantor library's PermissionsUtil (com.github.dfqin.grantor; not served here):
// permission checks and the listeners that PermissionActivity answers.
package com.github.dfqin.grantor

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsUtil {

    /** Listeners waiting for a PermissionActivity, under the "key" extra they were started with. */
    @JvmField
    val a = HashMap<String, c_2>()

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

    /** The short name the app also calls [hasPermission] by. */
    @JvmStatic
    fun a(context: Context, vararg permissions: String): Boolean = hasPermission(context, *permissions)

    /** Takes the listener registered under [key] out of [a]; null when none is. */
    @JvmStatic
    internal fun takeListener(key: String?): c_2? = synchronized(a) { a.remove(key) }
}
