// Stand-in for the maker's TopOn ad module (com.welsalia.topon; not served here): loads and shows
// a splash ad into a container. No ad network is reachable, so no ad is ever filled: the listener
// gets its failure and the splash goes on.
package com.welsalia.topon.module.splash

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class SplashAdLoader(val activity: Activity, val container: ViewGroup) {

    /**
     * Told how the splash ad of a placement went: shown, then closed; or failed.
     */
    interface Listener {
        fun onAdShow(adInfo: ATAdInfo?)
        fun onAdClose(adInfo: ATAdInfo?)
        fun onAdLoadFail(placementId: String, adError: AdError)
    }

    fun loadAndShow(placementId: String, listener: Listener) {
        listener.onAdLoadFail(placementId, AdError(AdError.NO_FILL, "no ad filled"))
    }
}
