/*
 * Saves its Boolean argument as enable_root_access; SuBinaryChecker hands it to LineOutputListener
 * and calls it with false when the root shell fails.
 */
package com.altetec.wenjian.module.home

import config.prefs

class RootAccessPrefSetter(
    private val activity: HomeTabActivity
) : (Boolean) -> Unit {

    override fun invoke(isRootAccess: Boolean) {
        activity.prefs.sharedPrefs.edit().putBoolean("enable_root_access", isRootAccess).apply()
    }
}
