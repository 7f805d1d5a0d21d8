// Stand-in for the maker's TopOn ad module (com.welsalia.topon; not served here): loads and shows
// a page's interstitial. No ad network is reachable, so no ad is ever filled: every load fails
// with "no fill" and every show ends at once with its close call, so the page's flow goes on.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

/**
 * [owner] is the page the ad belongs to (its page state decides whether a loaded ad may show) or
 * the ad's [InterstitialAdConfig]; since nothing is ever loaded it is never asked.
 */
class InterstitialAdHelper(
    val activity: Activity,
    val owner: Any?,
    private val listener: SimpleInterstitialListener?
) {

    /**
     * Loads the interstitial of [placementId]; the answer is always the failure.
     */
    fun load(placementId: String?, autoLoadListener: ATInterstitialAutoLoadListener?) {
        autoLoadListener?.onInterstitialAutoLoadFail(
            placementId ?: (owner as? InterstitialAdConfig)?.placementId,
            noFill()
        )
    }

    /**
     * Shows the interstitial of [placementId] once loaded. Nothing loads, so the load listener gets
     * its failure and the page's listener its close.
     */
    fun show(placementId: String?, autoLoadListener: ATInterstitialAutoLoadListener?) {
        load(placementId, autoLoadListener)
        listener?.onInterstitialAdClose(null)
    }

    companion object {
        internal fun noFill() = AdError(AdError.NO_FILL, "no ad filled")
    }
}
