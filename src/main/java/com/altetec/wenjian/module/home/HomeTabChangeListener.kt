/*
 * Acts only when the tab with id "1" is selected. It decides from operation switches and a stored
 * flag whether to show the interstitial ad, then shows loading and loads the ad with
 * HomeAutoLoadListener.
 */
package com.altetec.wenjian.module.home

import android.widget.TabHost
import com.welsalia.common.util.OperationSwitch
import preference.PreferenceHelper

class HomeTabChangeListener(
    val activity: HomeTabActivity
) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        if (tabId == "1") {
            // With the good-comment dialog enabled, the ad is only shown once the guide was seen
            val shouldShowAd = if (!OperationSwitch.isEnabled("download_free_times_good_comment_dialog")) {
                OperationSwitch.isEnabled("ad_tap2_chapin")
            } else {
                // The flag defaults to false, so no ad loads until good_comment_guide has been
                // stored as true.
                PreferenceHelper.getBoolean(activity, "good_comment_guide", false)
                        && OperationSwitch.isEnabled("ad_tap2_chapin")
            }
            if (shouldShowAd) {
                activity.mViewModel.showLoading()
                activity.interstitialAd.value.load(null, HomeAutoLoadListener(activity))
            }
        }
    }
}
