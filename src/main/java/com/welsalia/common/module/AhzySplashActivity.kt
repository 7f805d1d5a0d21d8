package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.privacy.PrivacyPolicyDialog
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.welsalia.common.R
import com.welsalia.topon.module.splash.SplashAdLoader

/**
 * 启动页基类
 *
 * On the first run the privacy dialog asks for agreement first (disagreeing closes the page); the
 * agreement is remembered, so later starts go straight on. Then the splash ads of
 * [getSplashAdConfigs] are tried in turn in the layout's splash_container, and [goToMain] follows
 * when one closes or all fail (at once when there are none).
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra: true when the splash is shown over a running app coming back to the front.
         */
        const val EXTRA_HOT_LAUNCH = "is_hot_launch"

        /**
         * Once the flag is true in these app-private preferences, the privacy dialog never shows
         * again.
         */
        private const val PREFS = "ahzy_common"
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"

        private fun isPrivacyAgreed(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY_AGREED, false)
    }

    /**
     * A splash ad placement.
     */
    class SplashAdConfig(val placementId: String)

    /**
     * True when the app was already running (see [EXTRA_HOT_LAUNCH]); the main page then exists.
     */
    val isHotLaunch: Boolean
        get() = intent.getBooleanExtra(EXTRA_HOT_LAUNCH, false)

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun getSplashAdConfigs(): List<SplashAdConfig>

    /**
     * Leaves the splash for the main page.
     */
    abstract fun goToMain()

    /**
     * A splash ad is shown.
     */
    open fun onAdShow(adInfo: ATAdInfo?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        // Ads load only after agreement, so nothing starts before the user accepts.
        if (isPrivacyAgreed(this)) {
            showSplashAd(0)
        } else {
            // The lambda runs only when the user agrees. The flag is saved before the first ad, so
            // a later start skips the dialog.
            PrivacyPolicyDialog(this) {
                getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(KEY_PRIVACY_AGREED, true).apply()
                showSplashAd(0)
            }.show()
        }
    }

    /**
     * Tries the splash ad of config [index]; past the last one, goes to the main page.
     */
    private fun showSplashAd(index: Int) {
        // The configs are read again on each attempt, so they should not change between calls.
        val configs = getSplashAdConfigs()
        val container = findViewById<ViewGroup>(R.id.splash_container)
        // A layout without splash_container skips the ads and goes to the main page at once.
        if (index >= configs.size || container == null) {
            goToMain()
            return
        }
        // A failed load moves on to the next placement. A shown ad leads to the main page only
        // when it closes.
        SplashAdLoader(this, container).loadAndShow(configs[index].placementId, object : SplashAdLoader.Listener {
            override fun onAdShow(adInfo: ATAdInfo?) {
                this@AhzySplashActivity.onAdShow(adInfo)
            }

            override fun onAdClose(adInfo: ATAdInfo?) {
                goToMain()
            }

            override fun onAdLoadFail(placementId: String, adError: AdError) {
                showSplashAd(index + 1)
            }
        })
    }
}
