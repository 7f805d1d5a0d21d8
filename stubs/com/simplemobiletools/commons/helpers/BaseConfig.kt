// Stand-in for Simple Mobile Tools commons' BaseConfig (com.simplemobiletools.commons; the library
// is served by no registry here): the settings the library keeps in its "Prefs" preferences.
package com.simplemobiletools.commons.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * Here the colours fall back to fixed values and none of these settings can be set; the library's
 * BaseConfig also has setters.
 */
class BaseConfig(context: Context) {

    /** The library's preferences file, shared with the app's own settings. */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    /** Background colour of screens and dialogs. */
    val backgroundColor: Int get() = prefs.getInt(BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR)

    /** The accent colour for buttons and links. */
    val primaryColor: Int get() = prefs.getInt(PRIMARY_COLOR, DEFAULT_PRIMARY_COLOR)

    /** The connected OTG device's partition name, "" when none was picked. */
    val OTGPartition: String get() = prefs.getString(OTG_PARTITION, "")!!

    /** The document tree Uri granted for the OTG device, "" when none was. */
    val OTGTreeUri: String get() = prefs.getString(OTG_TREE_URI, "")!!

    /** Text colour. */
    val textColor: Int get() = prefs.getInt(TEXT_COLOR, DEFAULT_TEXT_COLOR)

    companion object {
        const val PREFS_KEY = "Prefs"
        const val TEXT_COLOR = "text_color"
        const val BACKGROUND_COLOR = "background_color"
        const val PRIMARY_COLOR = "primary_color"
        const val OTG_PARTITION = "otg_partition_2"
        const val OTG_TREE_URI = "otg_tree_uri_2"
        const val OTG_REAL_PATH = "otg_real_path_2"
        const val APP_PASSWORD_PROTECTION = "app_password_protection"
        const val APP_PASSWORD_HASH = "app_password_hash"
        const val APP_PROTECTION_TYPE = "app_protection_type"

        const val DEFAULT_TEXT_COLOR = 0xFF333333.toInt()
        const val DEFAULT_BACKGROUND_COLOR = 0xFFEEEEEE.toInt()
        const val DEFAULT_PRIMARY_COLOR = 0xFF1E88E5.toInt()
    }
}
