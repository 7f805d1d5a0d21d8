package com.altetec.wenjian.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.github.dfqin.grantor.c_2

/**
 * Maps grantor results: a denial shows a toast, and only a grant runs action.
 */
class PermissionResultCallback(
    val action: () -> Unit, val activity: FragmentActivity

) : c_2 {
    // 权限被拒绝
    override fun a(permission: Array<String>) {
        Toast.makeText(activity, "请同意相关权限，否则无法正常使用", Toast.LENGTH_SHORT).show()
    }

    // 权限已授予
    override fun b(permission: Array<String>) {
        action.invoke()
    }
}
