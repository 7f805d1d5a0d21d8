/*
 * Handles the two buttons of the delete confirmation dialog shown by SingleDetailFragment, and
 * both buttons dismiss the fragment's deleteDialog. On confirm, it deletes the file at each path
 * in the view model's selectedItems and then reloads the list with refresh.
 */
package com.altetec.wenjian.module.singledetail

import android.view.View
import com.altetec.wenjian.module.base.CommonDeleteConfirmDialog
import deletion.FileDeleter
import java.io.File
import toast.ToastUtil

class DeleteDialogCallback(
    private val fragment: SingleDetailFragment,
    private val view: View
) : CommonDeleteConfirmDialog.DeleteConfirmViewModel() {
    override fun onCancelClick() {
        fragment.deleteDialog?.dismiss()
    }

    override fun onConfirmClick() {
        fragment.deleteDialog?.dismiss()
        val viewModel = fragment.mViewModel
        viewModel.selectedItems.forEach { info ->
            try {
                FileDeleter.delete(File(info.mPath))
            }
            catch (e: NullPointerException) {
                ToastUtil.show(viewModel.app, "删除失败,请重试")
            }
        }
        viewModel.refresh()

    }
}
