package com.altetec.wenjian.module.singledetail

import com.welsalia.topon.module.interstitial.InterstitialAdConfig

/**
 * The category list's interstitial config. The page names no placement of its own (it loads with
 * a null id), so the ad module's default placement applies.
 */
class InterstitialConfig : InterstitialAdConfig()
