/*
 * Handles the buttons of the delete-confirm dialog. Cancel only dismisses it. Confirm dismisses
 * it, deletes each selected file of the page the pager currently shows, and then refreshes that
 * page's list.
 */
package com.altetec.wenjian.module.multipledetail

import android.view.View
import com.altetec.wenjian.module.base.CommonDeleteConfirmDialog
import deletion.FileDeleter
import java.io.File
import toast.ToastUtil

class DeleteDialogListener(
    private val fragment: MSingleDetailFragment,
    view: View
) :
    CommonDeleteConfirmDialog.DeleteConfirmViewModel() {
    override fun onCancelClick() {
        fragment.deleteDialog?.dismiss()
    }

    override fun onConfirmClick() {
        fragment.deleteDialog?.dismiss()
        // The files come from the parent pager's visible page, which setPrimaryItem records, not
        // from the fragment passed in. A NullPointerException on one file shows a toast, and the
        // loop goes on to the next file.
        val currentPage =
            (fragment.parentFragment as MultipledDetailFragment).currentFragment as MSingleDetailFragment
        currentPage.getViewModel().selectedItems?.forEachIndexed { index, fileManageData ->
            try {
                FileDeleter.delete(File(fileManageData.mPath))
            }catch (e: NullPointerException){
                ToastUtil.show(
                    currentPage.getViewModel().app,
                    "删除失败,请重试"
                )

            }
        }
        currentPage.getViewModel().refresh()

    }
}
