// Stand-in for the TopOn (AnyThink) ad SDK's auto-load listener
// (com.anythink.interstitial.api.ATInterstitialAutoLoadListener; not served here).
package com.anythink.interstitial.api

import com.anythink.core.api.AdError

/**
 * Told whether an interstitial of a placement was loaded.
 */
interface ATInterstitialAutoLoadListener {

    fun onInterstitialAutoLoaded(placementId: String?)

    fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?)
}
