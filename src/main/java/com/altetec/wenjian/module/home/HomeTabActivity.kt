/*
 * Main screen that hosts the home tabs. initPage wires the view model to the activity, registers
 * the view model on EventBus (undone in onDestroy), styles the status bar and builds the tab host.
 * It also sets up the interstitial ad, gates entry on password protection and then the storage
 * check, and starts the root check off the main thread. onPause and onResume keep pageState
 * current for PageStateAbs. Permission and settings results are both passed to
 * StoragePermissionHelper.onResult.
 */
package com.altetec.wenjian.module.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import background.BackgroundTaskRunner
import com.welsalia.common.AhzyCommon
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.OperationSwitch
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.altetec.wenjian.databinding.FragmentTabHomeBinding
import com.simplemobiletools.commons.extensions.handleAppPasswordProtection
import event.ChangeTabEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateAbs
import preference.PreferenceHelper
import storage.StoragePermissionHelper
import util.StatusBarUtil
import tabhost.TabHostHelper

class HomeTabActivity : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>(), HomeTabViewModel.HomeTabListener, PageStateAbs {

    companion object {

        /**
         * The one storage-permission array that both header click listeners request.
         */
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

    }

    /**
     * Stays null until initTabs runs. switchTab does nothing while it is null.
     */
    var tabHelper: TabHostHelper? = null

    private val permissionRequestCode = StoragePermissionHelper.REQUEST_CODE_PERMISSIONS

    override fun initPage(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        // The listener is set before the EventBus registration below. Otherwise a ChangeTabEvent
        // could arrive while tabListener is still null and be dropped.
        mViewModel.tabListener = this
        // ChangeTabEvent reaches the view model while the activity lives.
        EventBus.getDefault().register(mViewModel)
        StatusBarUtil.adaptWindow(this)
        StatusBarUtil.setTransparent(this)
        initTabs()
        initInteractiveAdInterstitial()
        initGDPR(savedInstanceState)
        // The root check runs shell commands, so it goes off the main thread; it records its
        // result in prefs.
        BackgroundTaskRunner.run(SuBinaryChecker(this))
    }

    /**
     * Tabs are tagged by their index, so the event's tab is the tab host's index.
     */
    override fun switchTab(changeTabEvent: ChangeTabEvent) {
        tabHelper?.tabHost?.currentTab = changeTabEvent.tab
    }

    private var pageState: PageState = PageState.FOREGROUND

    override fun getPageState(): PageState = pageState

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Before Android 11 the storage check asks for the permissions here.
            StoragePermissionHelper.onResult(this)
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            StoragePermissionHelper.REQUEST_CODE_ALL_FILES -> {
                // Back from the all-files-access setting: the waiting StorageAccessCallback gets
                // the answer.
                StoragePermissionHelper.onResult(this)
            }
        }

    }

    // region 权限
    private fun initGDPR(savedInstanceState: Bundle?) {

        // This runs only on a fresh start. When the activity is recreated from saved state, the
        // password prompt and storage check are not repeated.
        if (savedInstanceState == null) {
            val callback: (granted: Boolean) -> Unit = { granted ->
                if (granted) {
                    // Only after the password protection passes does the storage check start. A
                    // failure closes the activity.
                    StoragePermissionHelper.check(StorageAccessCallback(this))
                } else {
                    finish()
                }
            }

            handleAppPasswordProtection(callback)

        }
    }

    // endregion

    // region 初始化代码

    private fun initInteractiveAdInterstitial() {
        // Remains null unless the switches and preference allow the ad. The null is passed on to
        // AhzyCommon as it is.
        var interactivePlacementId: String? = null

        // With the good-comment dialog enabled, the ad waits until the guide has been shown.
        val canShowAd = if (!OperationSwitch.isEnabled("download_free_times_good_comment_dialog")) {
            OperationSwitch.isEnabled("ad_re_chapin")
        } else {
            // For example, with the good-comment dialog switch on and good_comment_guide not yet
            // true, no placement is set even if ad_re_chapin is on.
            PreferenceHelper.getBoolean(this, "good_comment_guide", false) && OperationSwitch.isEnabled("ad_re_chapin")
        }
        if (canShowAd) {
            interactivePlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID"
        }

        AhzyCommon.initInteractiveAdInterstitial(
            this,
            this,
            interactivePlacementId
        )
    }

    private fun initTabs() {
        // Makes the method safe to call twice. The existing tab host is kept and the change
        // listener is not replaced.
        if (tabHelper != null) return
        // build runs before the change listener is assigned, so setting up the tabs does not go
        // through HomeTabChangeListener.
        tabHelper = TabHostHelper(
            mViewBinding.tabhost,
            supportFragmentManager,
            this
        ).apply(TabHostHelper::build).apply {
            // 切换事件监听器
            onTabChangeListener = HomeTabChangeListener(this@HomeTabActivity)
        }
    }


    // endregion

    val mViewModel: HomeTabViewModel by viewModel()

    override fun getViewModel() = mViewModel

    override fun onPause() {
        super.onPause()
        // Lets ad and page-state checks know the screen is no longer visible. onResume sets it
        // back.
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initPage, so the bus does not keep delivering events to
        // this view model after the activity is gone.
        EventBus.getDefault().unregister(mViewModel)
    }

    /**
     * This is a Lazy, not the helper itself. The InterstitialAdHelper is created on the first read
     * of interstitialAd.value and reused after that.
     */
    val interstitialAd = lazy {
        InterstitialAdHelper(this, this, HomeInterstitialListener(this))
    }

}
