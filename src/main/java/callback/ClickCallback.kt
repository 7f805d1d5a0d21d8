package callback

import android.view.View

/**
 * Click listener of a binding: hands each click to [Listener] with the source id it was built with,
 * so one binding can tell its buttons apart.
 */
class ClickCallback(
    private val listener: Listener,
    private val sourceId: Int
) : View.OnClickListener {

    /**
     * sourceId is the value fixed when this callback was built.
     */
    override fun onClick(callbackArg_0: View) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0)
    }

    /**
     * Implemented by whoever handles the clicks.
     */
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }
}
