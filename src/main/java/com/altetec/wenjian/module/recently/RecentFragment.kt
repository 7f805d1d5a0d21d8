/*
 * Hosts a tabbed pager of recent-file categories and shows the device's storage totals. Each tab
 * pairs a title in tabTitles with a key in tabMimeTypes, and the pager adapter builds one
 * SingleRecentetFragment per index from both. Changing pages may show an interstitial ad, gated by
 * two operation switches and a stored preference. Storage figures are computed by
 * refreshStorageStats on BackgroundTaskRunner when the view is set up and again on each resume.
 * The results are handed back to the UI thread through StorageInfoUpdater.
 */
package com.altetec.wenjian.module.recently

import android.annotation.SuppressLint
import android.app.usage.StorageStatsManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import background.BackgroundTaskRunner
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.common.util.OperationSwitch
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.altetec.wenjian.databinding.FragmentRecentBinding
import com.altetec.wenjian.module.base.MYBaseFragment
import indicator.TabIndicatorDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.PreferenceHelper

class RecentFragment : MYBaseFragment<FragmentRecentBinding, RecentViewModel>() {
    private val mViewModel: RecentViewModel by viewModel()

    /**
     * Built on first use, which happens only in onPageSelected when an ad may be shown, so the
     * activity must be attached at that moment.
     */
    val interstitialHelper by lazy {
        InterstitialAdHelper(requireActivity(), this, InterstitialCallback())
    }

    override fun isSwipeEnabled() = false

    override fun getViewModel() = mViewModel

    override fun needsStatusBarPadding(): Boolean {
        return true
    }

    /**
     * Parallel to tabMimeTypes: the same index gives a page's title and its type key, so both
     * lists must keep the same length and order.
     */
    val tabTitles = listOf(
        "全部",
        "照片",
        "视频",
        "音乐",
        "文档",
        "应用",
        "安装包",
        "压缩包"
    )

    /**
     * Each key reaches the page as show_mimetype; SingleRecentViewModel treats yingyong as the
     * user-apps load and sends every other key to the media-store query.
     */
    val tabMimeTypes = listOf(
        "all",
        "images",
        "videos",
        "audio",
        "documents",
        "yingyong",
        "apk",
        "archives"
    )

    @SuppressLint("WrongConstant")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {

            // With the limit equal to the page count, all eight pages stay alive once created. The
            // adapter's resume-only-current behavior means only the selected page reaches
            // onResume, which is where a page refreshes its list.
            viewPager.offscreenPageLimit = tabTitles.size
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    val context = requireContext()
                    // 是否允许展示插屏广告
                    val canShow = if (!OperationSwitch.isEnabled("download_free_times_good_comment_dialog")) {
                        OperationSwitch.isEnabled("ad_tap2sl_chapin")
                    } else if (PreferenceHelper.getBoolean(context, "good_comment_guide", false)) {
                        OperationSwitch.isEnabled("ad_tap2sl_chapin")
                    } else {
                        false
                    }
                    // Worked through: with the comment-dialog switch off, the ad follows
                    // ad_tap2sl_chapin alone. With that switch on, the ad also needs
                    // good_comment_guide stored as true, so a user without that preference sees no
                    // ad even when ad_tap2sl_chapin is on.
                    if (canShow) {
                        interstitialHelper.show(null, object :
                            ATInterstitialAutoLoadListener {
                            override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {

                            }

                            override fun onInterstitialAutoLoaded(placementId: String?) {

                            }
                        })
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // Pages are created through the child fragment manager, and each one receives the type
            // key and title at its index as arguments.
            viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getItem(position: Int): Fragment {
                    return SingleRecentetFragment.newInstance(
                        childFragmentManager,
                        tabMimeTypes[position],
                        tabTitles[position]
                    )
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabTitles[position]
                }

                override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.setPrimaryItem(container, position, `object`)
                }
            }

            val indicator = TabIndicatorDrawable(requireContext())
            tabLayout.setIndicatorDrawable(indicator)
            tabLayout.setNormalDarkColor(Color.parseColor("#707580"))
            tabLayout.setSelectedDarkColor(Color.parseColor("#269AFB"))
            tabLayout.setDarkModel(true)
            tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Scroll)
            viewPager.setSwipeable(false)
            tabLayout.setupWithViewPager(viewPager)
            // The context is taken while the fragment is attached, so the background task does not
            // depend on the fragment still holding one.
            val context = requireContext()
            BackgroundTaskRunner.run {
                refreshStorageStats(
                    this@RecentFragment,
                    context
                )
            }

        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Recomputes on every resume so the totals reflect space used or freed while the page was
        // away.
        BackgroundTaskRunner.run { refreshStorageStats(this@RecentFragment, context) }
    }


    companion object {
        fun refreshStorageStats(
            fragment: RecentFragment,
            context: Context
        ) {
            val volumes = context.getExternalFilesDirs(null)
            var totalSize = 0L
            var freeSize = 0L
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            for (volume in volumes) {
                // A null result ends the whole loop, not just this iteration, so volumes listed
                // after it are not measured.
                val storageVolume = storageManager.getStorageVolume(volume)?:break
                if (storageVolume.isPrimary) {
                    //主储存
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val statsManager =
                            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                        totalSize = statsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
                        freeSize = statsManager.getFreeBytes(StorageManager.UUID_DEFAULT)
                    } else {
                        // Before O, the File values measure the partition holding the app's
                        // directory, and both are 0 if the path does not name a partition.
                        totalSize = volume.totalSpace
                        freeSize = volume.freeSpace
                    }
                } else {
                    //外置储存
                    totalSize = volume.totalSpace
                    freeSize = volume.freeSpace
                }
                // Views may only be touched on the UI thread; one update is posted per volume, so
                // the last volume's figures are shown. A page that has left its activity gets none.
                fragment.activity?.runOnUiThread(
                    StorageInfoUpdater(
                        fragment,
                        totalSize,
                        freeSize
                    )
                )
            }
        }
    }
}
