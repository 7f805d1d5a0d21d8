package com.altetec.wenjian.module.recently

import com.welsalia.topon.module.interstitial.SimpleInterstitialListener

/**
 * The recent page's interstitial listener. The page waits for nothing while the ad shows or after
 * it closes, so no call is handled here.
 */
class InterstitialCallback : SimpleInterstitialListener()
