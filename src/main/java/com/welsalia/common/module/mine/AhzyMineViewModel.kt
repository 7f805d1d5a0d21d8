package com.welsalia.common.module.mine

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AccountHelper
import com.welsalia.common.CommonApi
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/**
 * 我的
 *
 * The signed-in user (null: signed out) and whether a newer app version is on offer.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Starts from the stored user, so the page has a value before the first refreshUser.
     */
    val oUser = MutableLiveData<User?>(AccountHelper.getUser(app))

    val hasNewVersion = MutableLiveData(false)

    /**
     * Where the newer version is downloaded, once [checkNewVersion] found one.
     */
    var newVersionUrl: String? = null
        private set

    /**
     * Reads the signed-in user again (after sign-in, sign-out or payment).
     */
    fun refreshUser() {
        oUser.value = AccountHelper.getUser(app)
    }

    /**
     * Asks the server for a version newer than the installed one.
     */
    fun checkNewVersion() {
        // fetchNewVersionUrl blocks on the server, so it runs through launch. The url is stored
        // before hasNewVersion changes, so an observer of hasNewVersion already finds
        // newVersionUrl set.
        BaseViewModel.launch(this) { CommonApi.fetchNewVersionUrl(installedVersionCode()) }.bind { url ->
            newVersionUrl = url
            hasNewVersion.value = url != null
        }
    }

    /**
     * longVersionCode exists only from API 28. Older devices give the int versionCode, widened to
     * Long.
     */
    private fun installedVersionCode(): Long {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
