package com.welsalia.base.arch

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The spinner shown while a page's view model is loading; it cannot be cancelled by the user, only
 * by hideLoading.
 */
internal class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * The dialog is not cancellable, so only code can close it, never the back key or a touch
     * outside it.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(ProgressBar(context))
        // A transparent window background leaves the spinner without the dialog's default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

