/*
 * Click listener whose behaviour depends on mode: mode 0 casts target to a Dialog and payload to
 * an action, dismissing the dialog and then running the action; any other mode casts target to a
 * SweetDialog button wrapper and payload to its SweetDialog.
 */
package com.altetec.wenjian.util

import android.app.Dialog
import android.view.View
import com.rainy.dialog.SweetDialog

class DialogClickListener(
    val mode: Int,
    val target: Any?,
    payload: Any?
) : View.OnClickListener {
    val payload: Any? = payload

    override fun onClick(v: View) {
        when (mode) {
            KEY_DISMISS -> {
                val dialog = target as Dialog?
                val action = payload as () -> Unit
                dialog?.dismiss()
                action()
            }
            else -> {
                val btn = target as SweetDialog.ButtonWrapper
                val sweetDialog = payload as SweetDialog
                // The dialog closes only when the button asks for it, but the click action runs
                // either way.
                if (btn.dismissOnClick) {
                    sweetDialog.dialog?.dismiss()
                }
                btn.clickAction?.invoke()
            }
        }
    }

    companion object {
        private const val KEY_DISMISS = 0
    }
}
