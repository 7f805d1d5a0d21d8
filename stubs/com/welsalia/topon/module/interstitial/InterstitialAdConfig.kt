// Stand-in for the maker's TopOn ad module (com.welsalia.topon; not served here): what an
// interstitial is loaded for.
package com.welsalia.topon.module.interstitial

/**
 * The placement an interstitial is loaded for; null means the caller names it when it loads or
 * shows.
 */
open class InterstitialAdConfig(val placementId: String? = null)
