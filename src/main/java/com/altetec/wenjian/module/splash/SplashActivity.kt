/*
 * Splash screen built on the shared splash base class: it sets a translucent, light status bar,
 * gives the base no splash ad configs, shows an interstitial whenever an ad is shown, and on
 * leaving opens the home tab screen unless this is a hot launch.
 */
package com.altetec.wenjian.module.splash

import android.content.Intent
import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.module.interstitial.InterstitialAdConfig
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.ATAdInfo
import com.altetec.wenjian.R
import com.altetec.wenjian.module.home.HomeTabActivity
import util.StatusBarUtil

class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun goToMain() {
        // On a hot launch no new screen is started; the splash only finishes.
        if (!isHotLaunch) {
            IntentStarter(this).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeTabActivity in the task and
                // clears activities above it, instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(HomeTabActivity::class.java, null)
        }
        finish()
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        super.onAdShow(adInfo)
        InterstitialAdHelper(this, InterstitialAdConfig(), null).show(null, null)
    }

    override fun getSplashAdConfigs(): List<AhzySplashActivity.SplashAdConfig> {
        // An empty list means this screen supplies no splash ad configurations to the base class.
        return listOf()
    }
}
