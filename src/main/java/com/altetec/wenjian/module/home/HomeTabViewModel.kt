package com.altetec.wenjian.module.home

import android.app.Application
import com.altetec.wenjian.module.base.MYBaseViewModel
import event.ChangeTabEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives ChangeTabEvent on the main thread through EventBus.
 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {

    interface HomeTabListener {
        /**
         * Switches the tab host to the tab the event names.
         */
        fun switchTab(changeTabEvent: ChangeTabEvent)
    }

    /**
     * Set by HomeTabActivity in initPage.
     */
    var tabListener: HomeTabListener? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        when (changeTabEvent) {
            else -> {
                // The activity switches its tab host; with no listener set the event is dropped.
                tabListener?.switchTab(changeTabEvent)
            }
        }
    }

    /**
     * The interstitial step is over (the ad showed or none could be loaded), so the loading shown
     * for it is hidden.
     */
    fun onInterstitialDone() {
        hideLoading()
    }

}
