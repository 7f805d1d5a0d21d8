package com.altetec.wenjian.module.multipledetail

import com.welsalia.topon.module.interstitial.SimpleInterstitialListener

/**
 * The WeChat/QQ page's interstitial listener. The page waits for nothing while the ad shows or
 * after it closes, so no call is handled here.
 */
class InterstitialAdCallback : SimpleInterstitialListener()
