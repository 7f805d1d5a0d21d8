package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 提示工具
 */
object ToastUtil {

    /** A short toast. */
    fun show(context: Context, msg: CharSequence) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** A short toast over the fragment's page. */
    fun showShort(fragment: Fragment, msg: CharSequence) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // only while it is.
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** A long toast over the fragment's page. */
    fun showLong(fragment: Fragment, msg: CharSequence) {
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_LONG).show()
    }
}
