/*
 * A confirm dialog that binds this fragment as lifecycle owner and no view model, so its layout
 * gets a null model.
 */
package com.altetec.wenjian.module.base

import com.altetec.wenjian.databinding.DialogPinchFaceCommonConfirmBinding

/**
 * 二次确认的弹窗
 */
class CommonConfirmDialog() : MYBaseDialogFragment<DialogPinchFaceCommonConfirmBinding>() {

    override fun bindViewModel() {
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = null
    }

    class EmptyConfirmState
}
