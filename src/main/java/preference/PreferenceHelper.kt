package preference

import android.content.Context
import android.preference.PreferenceManager

/**
 * Reads the app's default shared preferences (the file "<package>_preferences"), where flags such
 * as "good_comment_guide" are kept.
 */
object PreferenceHelper {

    /**
     * android.preference.PreferenceManager is deprecated; the suppression keeps reading the same
     * default file.
     */
    @Suppress("DEPRECATION")
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue)
}
