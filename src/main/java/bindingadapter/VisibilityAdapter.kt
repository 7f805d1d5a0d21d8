package bindingadapter

import android.view.View

/**
 * Binding adapter for views that hide either as INVISIBLE or as GONE.
 */
object VisibilityAdapter {

    /**
     * VISIBLE when visible is true, otherwise hiddenVisibility (View.INVISIBLE or View.GONE).
     */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, hiddenVisibility: Int) {
        // hiddenVisibility is not checked.
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }
}
