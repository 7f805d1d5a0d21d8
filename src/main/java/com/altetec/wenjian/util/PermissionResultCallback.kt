/*
 * Bridges PermissionsUtil results to the caller: a grant runs the stored action, while a denial
 * only shows a toast, so the action never runs after a refusal.
 */
package com.altetec.wenjian.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.github.dfqin.grantor.PermissionListener

class PermissionResultCallback(
    val action: () -> Unit, val activity: FragmentActivity

) : PermissionListener {
    // 权限被拒绝
    override fun permissionDenied(permission: Array<String>) {
        Toast.makeText(activity, "请同意相关权限，否则无法正常使用", Toast.LENGTH_SHORT).show()
    }

    // 权限已授予
    override fun permissionGranted(permission: Array<String>) {
        action.invoke()
    }
}
