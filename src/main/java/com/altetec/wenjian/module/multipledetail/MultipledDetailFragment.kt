/*
 * Shows files for a volume name in five tabs, each an MSingleDetailFragment built for one MIME
 * group. onActivityCreated wires things in this order: the pager's page-change listener and
 * adapter, the tab bar, an optional entry interstitial, then the title and volumeName from the
 * arguments, then the data binding. The adapter's setPrimaryItem keeps currentFragment pointing at
 * the visible page, which the delete dialog reads. Interstitials depend on remote switches and,
 * when the good-comment switch is on, on a stored preference.
 */
package com.altetec.wenjian.module.multipledetail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.FragmentStarter
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.common.util.OperationSwitch
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.altetec.wenjian.databinding.FragmentMultipledDetailBinding
import com.altetec.wenjian.module.base.MYBaseFragment
import com.altetec.wenjian.module.home.HomeHeadTabFragment
import indicator.TabIndicatorDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import preference.PreferenceHelper

class MultipledDetailFragment : MYBaseFragment<FragmentMultipledDetailBinding, MultipledDetailViewModel>() {
    // 当前使用的 Fragment
    var currentFragment: Fragment? = null

    /**
     * Matched with mimeTypes by index, because getItem reads both lists at the same position, so
     * both must keep the same length and order.
     */
    private val tabTitles = listOf("全部文件", "图片", "视频", "文档", "其他")

    // 存储每个选项卡对应的 MIME 类型
    private val mimeTypes = listOf<String>(
        "all",
        "images",
        "videos",
        "documents",
        "others"
    )

    /**
     * Built on first use, so requireActivity() runs only once the fragment is attached.
     */
    private val interstitialAd by lazy {
        InterstitialAdHelper(
            requireActivity(),
            this,
            InterstitialAdCallback()
        )
    }

    /**
     * Set from the volume_name argument and passed to each page the adapter creates.
     */
    var volumeName=""

    /**
     * Koin builds the view model, passing the fragment arguments and context as parameters.
     */
    private val mViewModel by viewModel<MultipledDetailViewModel> { parametersOf(arguments, context) }

    override fun getViewModel(): MultipledDetailViewModel {
        return mViewModel
    }

    /**
     * 标题栏布局是否需要显示在界面
     */
    override fun isTitleBarVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // 设置 ViewPager 的页面缓存限制
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled( //在ViewPager滚动时调用
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {//在ViewPager页面被选中时调用
                // The placement key follows the current title text, and any title other than the
                // two matched ones gets an empty key.
                val key=     if (mViewBinding.titleTv.text=="微信"){
                    "ad_sycywxfl_chapin"
                }else if (mViewBinding.titleTv.text=="QQ文件"){
                    "ad_sycyqqfl_chapin"
                }else{
                    ""
                }

                // 开启好评引导开关时，只有已显示过好评引导才展示插屏
                val context = requireContext()
                // Example: good-comment switch on and good_comment_guide still false gives showAd
                // false, whatever the key's own switch says.
                val showAd = if (!OperationSwitch.isEnabled("download_free_times_good_comment_dialog")) {
                    OperationSwitch.isEnabled(key)
                } else if (PreferenceHelper.getBoolean(context, "good_comment_guide", false)) {
                    OperationSwitch.isEnabled(key)
                } else {
                    false
                }
                if (showAd) {
                    interstitialAd.show(null, NoOpInterstitialListener())
                }

            }

            override fun onPageScrollStateChanged(state: Int) {//在ViewPager在滚动状态改变时调用

            }
        })

        // 设置 ViewPager 的适配器
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT//切换页面时只有当前 Fragment 进入 RESUMED 状态
        ) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // Example: position 2 yields the videos page titled 视频 for the current volumeName.
            override fun getItem(position: Int): Fragment {
                return MSingleDetailFragment.create(
                    childFragmentManager,
                    mimeTypes[position],
                    tabTitles[position],
                    volumeName
                )
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

            // Receives the page that becomes current. Storing it here is how currentFragment
            // tracks the visible tab, which DeleteDialogListener casts to MSingleDetailFragment.
            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                currentFragment = `object` as Fragment
                super.setPrimaryItem(container, position, `object`)
            }
        }
        val indicator = TabIndicatorDrawable(requireContext())
        mViewBinding.tabLayout.setIndicatorDrawable(indicator)
        mViewBinding.tabLayout.setNormalDarkColor(Color.parseColor("#707580"))
        mViewBinding.tabLayout.setSelectedDarkColor(Color.parseColor("#269AFB"))
        mViewBinding.tabLayout.setDarkModel(true)
        // Fixed mode lays the tabs out without scrolling. With swiping disabled, pages change
        // through the tab bar that setupWithViewPager ties to the pager.
        mViewBinding.tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Fixed)
        mViewBinding.viewPager.setSwipeable(false)
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)

        val context = requireContext()
        // The same gate as in onPageSelected, applied with the ad_sy1_chapin key, so one
        // interstitial may show on entry and another on each tab change.
        val showAd = if (!OperationSwitch.isEnabled("download_free_times_good_comment_dialog")) {
            OperationSwitch.isEnabled("ad_sy1_chapin")
        } else if (PreferenceHelper.getBoolean(context, "good_comment_guide", false)) {
            OperationSwitch.isEnabled("ad_sy1_chapin")
        } else {
            false
        }
        if (showAd) {
            interstitialAd.show(null, EmptyInterstitialListener())
        }
        // 处理传递的数据

        arguments?.getString("volume_name", "")
            ?.let {
                mViewBinding.titleTv.text = it
                volumeName=it
            }

        // The delete button starts hidden. Setting lifecycleOwner lets LiveData bound in the
        // layout update with this fragment's lifecycle.
        mViewBinding.deleteTv.visibility = View.INVISIBLE
        mViewBinding.page = this@MultipledDetailFragment
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this@MultipledDetailFragment

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Ignores both load outcomes, so results of the tab-change interstitial are not handled here.
     */
    class NoOpInterstitialListener : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String?) {
        }

        override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {
        }

    }

    /**
     * Same as NoOpInterstitialListener, used for the interstitial shown on entry.
     */
    class EmptyInterstitialListener : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String?) {
        }

        override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {
        }

    }

    companion object DetailLauncher {
        /**
         * 打开其他详情
         */
        fun openDetail(fragment: HomeHeadTabFragment, volume_name: String) {
            val starter = FragmentStarter(fragment)
            starter.put("show_mimetype", "others")//获取的类刑
            starter.put("volume_name", volume_name)
            FragmentStarter.startFragment(starter, MultipledDetailFragment::class.java)
        }
    }


}
