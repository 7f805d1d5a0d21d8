package binding

import android.view.View

/**
 * Click binding of the login page; the same as [BindingAdapters.setOnClick].
 */
object ViewBindingAdapter {

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = BindingAdapters.setOnClick(view, listener)
}
