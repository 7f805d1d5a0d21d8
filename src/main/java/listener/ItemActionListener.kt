package listener

import android.view.View
import com.altetec.wenjian.data.bean.FileManageData
import pagestate.PageStateAbs

/**
 * A list page that handles taps and long presses on its rows; it also reports its page state for
 * the ads shown over it.
 */
interface ItemActionListener : PageStateAbs {

    /** A tap on a child view of the row, such as the launch button of an app row. */
    fun onItemChildClick(itemView: View, view: View, item: FileManageData)

    /** A long press on the row; true when it was handled. */
    fun onItemLongClick(itemView: View, view: View, item: FileManageData): Boolean
}
