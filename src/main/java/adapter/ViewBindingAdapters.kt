package adapter

import android.view.View
import binding.BindingAdapters

/**
 * Binding adapters of the confirm dialogs; the same as [BindingAdapters].
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) = BindingAdapters.setOnClick(view, listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = BindingAdapters.setVisible(view, visible)
}
