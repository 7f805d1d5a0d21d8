package com.altetec.wenjian.module.base

import com.altetec.wenjian.databinding.DialogDeleteFaceCommonConfirmBinding

/**
 * 二次确认的弹窗
 */
class CommonDeleteConfirmDialog(
    val commonConfirmDialogViewModel: DeleteConfirmViewModel = DeleteConfirmViewModel()
) : MYBaseDialogFragment<DialogDeleteFaceCommonConfirmBinding>() {

    override fun bindViewModel() {
        mViewBinding.lifecycleOwner = this
        // The model is passed in through the constructor, so it is not kept when the fragment is
        // recreated: the recreated dialog gets a plain model, and the back key closes it.
        mViewBinding.viewModel = commonConfirmDialogViewModel
    }

    /**
     * Subclasses override the click hooks; the texts are fixed and the icon slots are always null.
     */
    open class DeleteConfirmViewModel {
        val title = "是否需要删除文档？"
        val cancelText: String? = "取消"
        val confirmText: String? = "确定"
        val leftIconRes: Int? = null
        val rightIconRes: Int? = null
        // Button text colours; null keeps the binding's fallback colour (white).
        val cancelTextColor: Int? = null
        val confirmTextColor: Int? = null
        open fun onConfirmClick() {

        }

        open fun onCancelClick() {

        }
    }
}
