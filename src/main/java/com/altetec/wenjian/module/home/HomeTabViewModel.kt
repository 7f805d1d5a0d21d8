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

    interface HomeTabListener

    /**
     * Set by HomeTabActivity in initPage.
     */
    var tabListener: HomeTabListener? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        when (changeTabEvent) {
            else -> {
                // The listener offers no tab-switch method, so a set listener fails here.
                if (tabListener != null) throw NullPointerException()
            }
        }
    }

}
