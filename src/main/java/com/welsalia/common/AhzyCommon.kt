package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.statistics.StatisticsHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper

/**
 * 通用框架入口
 *
 * The application calls [init] once in its onCreate.
 */
object AhzyCommon {

    fun init(app: Application) {
        StatisticsHelper.init(app)
    }

    fun isLogin(context: Context): Boolean = AccountHelper.isLoggedIn(context)

    fun isVip(context: Context): Boolean = AccountHelper.isVip(context)

    /**
     * Preloads the interstitial of [placementId] that [activity] shows on interaction while [page]
     * is in front; a null id means no such ad.
     */
    fun initInteractiveAdInterstitial(activity: Activity, page: Any, placementId: String?) {
        if (placementId == null) return
        // Each call makes a new helper and starts its load. Nothing here keeps a reference to the
        // helper.
        InterstitialAdHelper(activity, page, null).load(placementId, null)
    }
}
