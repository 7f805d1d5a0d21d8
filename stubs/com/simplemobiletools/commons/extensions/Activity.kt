// Stand-in for Simple Mobile Tools commons' activity extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.app.Activity
import com.simplemobiletools.commons.dialogs.SecurityDialog
import com.simplemobiletools.commons.helpers.BaseConfig

/**
 * The app password gate: [callback] gets true at once while no app password is set; otherwise
 * the password is asked for and [callback] gets whether it was right (false when the user backs
 * out).
 */
fun Activity.handleAppPasswordProtection(callback: (success: Boolean) -> Unit) {
    val prefs = baseConfig.prefs
    if (!prefs.getBoolean(BaseConfig.APP_PASSWORD_PROTECTION, false)) {
        callback(true)
        return
    }
    SecurityDialog(
        this,
        prefs.getString(BaseConfig.APP_PASSWORD_HASH, "")!!,
        prefs.getInt(BaseConfig.APP_PROTECTION_TYPE, SecurityDialog.PROTECTION_PASSWORD),
        HashCheckCallback(callback)
    )
}
