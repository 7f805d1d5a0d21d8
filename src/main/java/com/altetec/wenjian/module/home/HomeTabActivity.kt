package com.altetec.wenjian.module.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.welsalia.common.AhzyCommon
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.OperationUtil
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.altetec.wenjian.databinding.FragmentTabHomeBinding
import com.simplemobiletools.commons.extensions.handleAppPasswordProtection
import org.koin.android.viewmodel.ext.android.viewModel
import pagestate.PageStateAbs
import preferences.PrefUtils
import storage.StoragePermissionHelper
import systembar.SystemBarUtil
import tabhost.TabHostHelper

/**
 * Serves as the main tab host and reports foreground/background state through PageStateAbs so that
 * ad helpers can check it.
 */
class HomeTabActivity : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>(), HomeTabViewModel.HomeTabListener, PageStateAbs {

    companion object {

        /**
         * Both storage permissions are requested together by every head-tab click listener.
         */
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

    }

    var tabHelper: TabHostHelper? = null

    private val permissionRequestCode = 100

    /**
     * Tabs are built before the ad and password steps, so the tab host exists before any of them
     * run.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewModel.tabListener = this
        SystemBarUtil.setupWindow(this)
        SystemBarUtil.setupStatusBar(this)
        initTabs()
        initInteractiveAdInterstitial()
        initGDPR(savedInstanceState)
    }

    /**
     * Starts as FOREGROUND and is kept current by onPause and onResume.
     */
    private var pageState: PageState = PageState.FOREGROUND

    override fun getPageState(): PageState = pageState

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            201 -> {
                // Only reads the helper's state; the result is not handled further.
                StoragePermissionHelper.state
            }
        }

    }

    // region 权限
    private fun initGDPR(savedInstanceState: Bundle?) {

        // Runs only on a fresh launch. After recreation the password check and storage check are
        // not repeated.
        if (savedInstanceState == null) {
            // If the password is not confirmed, the activity closes. The storage check runs only
            // after the password has been granted.
            val callback: (granted: Boolean) -> Unit = { granted ->
                if (granted) {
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
        // A null id is passed on when ads are off, so the helper is still initialised but has no
        // placement.
        var interactivePlacementId: String? = null

        // With the good-comment dialog enabled, the ad waits until the guide has been shown.
        val canShowAd = if (!OperationUtil.isOn("download_free_times_good_comment_dialog")) {
            OperationUtil.isOn("ad_re_chapin")
        } else {
            PrefUtils.getBoolean(this, "good_comment_guide", false) && OperationUtil.isOn("ad_re_chapin")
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
        // Guards against building the tab host twice, which would attach duplicate tabs.
        if (tabHelper != null) return
        // build is applied before the listener is set, so switches made during building do not
        // reach HomeTabChangeListener.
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

    override val mViewModel: HomeTabViewModel by viewModel()

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Created on first access only, so the helper is not built unless it is used.
     */
    val interstitialAd by lazy {
        InterstitialAdHelper(this, this, HomeInterstitialListener(this))
    }

}
