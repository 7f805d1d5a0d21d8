// Stand-in for the maker's TopOn ad module (com.welsalia.topon; not served here): preloads a page's
// interstitial. No ad network is reachable, so no ad is ever filled and every load fails.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

/**
 * [owner] is the page the ad belongs to; [config] names the placement when the caller does not.
 */
class InterstitialAdLoader(
    val activity: Activity,
    val owner: Any?,
    private val config: InterstitialAdConfig
) {

    /**
     * Loads the interstitial of [placementId] (or the config's); the answer is always the failure.
     */
    fun load(placementId: String?, autoLoadListener: ATInterstitialAutoLoadListener?) {
        autoLoadListener?.onInterstitialAutoLoadFail(
            placementId ?: config.placementId,
            InterstitialAdHelper.noFill()
        )
    }
}
