// Stand-in for the rainy dialog library's binding dialog (com.rainy.dialog; the library is served by
// no registry here): a dialog built from a data-bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Settings of a dialog whose layout [layoutResId] is bound as [T]. */
class BindDialog<T : ViewDataBinding> {

    /** Window animation style; 0 keeps the default. */
    var style: Int = 0

    var layoutResId: Int = 0

    /** Gets the bound layout and the dialog before the dialog shows. */
    var onBindView: ((T, Dialog?) -> Unit)? = null

    private var windowGravity = Gravity.CENTER

    /** Where the dialog sits on the screen (a Gravity value); it spans the screen's width. */
    fun setGravity(gravity: Int) {
        windowGravity = gravity
    }

    /** Inflates and binds the layout, hands it to [onBindView] and shows the dialog. */
    fun show(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false)
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            // The layout draws its own background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(windowGravity)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (style != 0) window.setWindowAnimations(style)
        }
        onBindView?.invoke(binding, dialog)
        dialog.show()
        return dialog
    }
}

/** Builds a [BindDialog] from [block]; call show(context) on the result. */
fun <T : ViewDataBinding> bindDialog(block: BindDialog<T>.() -> Unit): BindDialog<T> = BindDialog<T>().apply(block)
