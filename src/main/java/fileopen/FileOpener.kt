package fileopen

import androidx.fragment.app.FragmentActivity
import background.BackgroundTaskRunner
import com.simplemobiletools.commons.extensions.OpenPathAction

/**
 * 用其他应用打开文件
 */
object FileOpener {

    /**
     * Hands the path to OpenPathAction off the main thread; the MIME type is taken from the path.
     */
    fun open(activity: FragmentActivity, path: String) {
        // A new empty map on each call, so no extras are shared between openings.
        BackgroundTaskRunner.run(OpenPathAction(activity, path, "", HashMap()))
    }
}
