/*
 * Base fragment that tracks foreground or background state for PageStateProvider and, for pages
 * that opt in, pads the root layout below a transparent status bar. The status bar height is
 * looked up once through reflection on the platform's internal dimen resources. It is then cached
 * in StatusBarUtil.statusBarHeight, where later fragments reuse it. By default only
 * HomeHeadTabFragment opts in through needsStatusBarPadding.
 */
package com.altetec.wenjian.module.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import com.altetec.wenjian.R
import com.altetec.wenjian.module.home.HomeHeadTabFragment

import pagestate.PageStateProvider

import util.DensityUtil
import util.DeviceUtil
import util.StatusBarUtil

import java.lang.reflect.Field

/**
 * 项目统一的Fragment基类
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageStateProvider {
    /**
     * 页面状态
     */
    private var pageState = PageState.FOREGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.adaptWindow(activity)
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsStatusBarPadding()) {
            StatusBarUtil.setTransparent(requireActivity())
            val rootView = this.view
            // Pads the view with id main_root_view if the layout has one, otherwise the fragment's
            // root view.
            val paddingView = rootView?.findViewById<ViewGroup>(R.id.main_root_view) ?: rootView
            if (paddingView != null) {
                val context: Context = requireContext()
                // -1 means the height has not been looked up yet; once any value is stored, the
                // lookup is skipped.
                if (StatusBarUtil.statusBarHeight == -1) {
                    // 通过反射读取系统状态栏高度的资源 id，失败时使用 25 的默认高度
                    var field: Field? = null
                    var dimenInstance: Any? = null
                    try {
                        val dimenClass = Class.forName("com.android.internal.R\$dimen")
                        dimenInstance = dimenClass.newInstance()
                        // When DeviceUtil asks for a large status bar, the large height is tried
                        // first; if that field is missing, the normal one is used.
                        if (DeviceUtil.useLargeStatusBar()) {
                            try {
                                field = dimenClass.getField("status_bar_height_large")
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        if (field == null) {
                            field = dimenClass.getField("status_bar_height")
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (field != null && dimenInstance != null) {
                        try {
                            // The field holds a resource id, which is converted to pixels using
                            // the current resources.
                            val resId = field.get(dimenInstance).toString().toInt()
                            StatusBarUtil.statusBarHeight = context.resources.getDimensionPixelSize(resId)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    // Falls back to 25 dp when the reflection failed or gave a size of zero.
                    if (StatusBarUtil.statusBarHeight <= 0) {
                        StatusBarUtil.statusBarHeight = DensityUtil.dp2px(context, 25)
                    }
                }
                // Only top padding is set; any left, right or bottom padding from the layout is
                // replaced with 0.
                paddingView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0)
            }
        }
    }

    override fun currentPageState(): PageState {
        return pageState
    }

    /**
     * 是否需要给根布局添加状态栏高度的顶部内边距
     */
    open fun needsStatusBarPadding(): Boolean {
        // Other subclasses return false unless they override this.
        return this is HomeHeadTabFragment
    }

}
