// Stand-in for the maker's TopOn ad module (com.welsalia.topon; not served here): the listener a
// page gives to learn when its interstitial shows and closes.
package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/**
 * Does nothing unless overridden. With no ad here, only the close call ever comes (with no ad
 * info), so a flow waiting for the ad goes on.
 */
open class SimpleInterstitialListener {

    open fun onInterstitialAdShow(adInfo: ATAdInfo?) {
    }

    open fun onInterstitialAdClose(adInfo: ATAdInfo?) {
    }
}
