/*
 * Runs an action only once the requested permissions are held. If every permission is already
 * granted, the action runs at once. Otherwise a bottom sheet explains the need; agreeing asks the
 * system through PermissionsUtil, with a PermissionResultCallback that runs the action only on a
 * grant.
 */
package com.altetec.wenjian.util

import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.github.dfqin.grantor.PermissionsUtil
import com.altetec.wenjian.R
import com.altetec.wenjian.databinding.DialogPermissionLayoutBinding
import com.rainy.dialog.bindDialog

/**
 * 请求权限
 */
fun requestPermissions(
    context: FragmentActivity, requestList: Array<String>, actionNext: () -> Unit
) {
    val isAllGranted = PermissionsUtil.hasPermission(
        context, *requestList
    )
    val content = "请允许我们的应用程序访问您的所有文件，没有此权限它可能不能正常工作。"
    if (isAllGranted) {
        actionNext()
        return
    }
    // Deferred so the system request happens only after the user agrees; cancelling the sheet
    // leaves actionNext unrun.
    val action = {
        val callback = PermissionResultCallback(actionNext, context)
        PermissionsUtil.requestPermission(context, callback, requestList, false, null)
    }
    bindDialog {
        style = com.rainy.dialog.R.style.SheetDialogAnimation
        setGravity(Gravity.BOTTOM)
        layoutResId = R.layout.dialog_permission_layout
        onBindView = { binding: DialogPermissionLayoutBinding, dialog: Dialog? ->
            binding.tvDialogPrivacyInfo.text = content
            binding.tvDialogPrivacyAgree.setOnClickListener {
                // The sheet is closed first so it does not remain open under the permission
                // prompt.
                dialog?.dismiss()
                action.invoke()
            }
            binding.tvDialogPrivacyCancel.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }.show(context)
}
