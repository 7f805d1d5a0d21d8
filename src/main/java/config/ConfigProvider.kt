package config

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in the "Prefs" shared preferences: hidden-file switches, root flags and
 * the per-folder sorting.
 */
class ConfigProvider(val context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    /** The same preferences as [prefs]. */
    val sharedPrefs: SharedPreferences get() = prefs

    /**
     * Sorting flags of one folder (bit 4 = sort by size), or the general sorting when the folder
     * has none of its own. Folder keys ignore case.
     */
    fun getFolderSorting(path: String): Int =
        prefs.getInt(SORT_FOLDER_PREFIX + path.lowercase(), prefs.getInt(SORT_ORDER, SORT_BY_NAME))

    companion object {
        const val PREFS_KEY = "Prefs"
        const val SORT_ORDER = "sort_order"
        const val SORT_FOLDER_PREFIX = "sort_folder_"
        // The sorting used when neither the folder nor the general order has been stored.
        const val SORT_BY_NAME = 1

        // A null context throws NullPointerException. Each call builds a new provider around the
        // application context, never an activity.
        fun getConfig(context: Context?): ConfigProvider = ConfigProvider(context!!.applicationContext)
    }
}

/** The app's settings for this context. */
val Context.prefs: ConfigProvider get() = ConfigProvider.getConfig(this)
