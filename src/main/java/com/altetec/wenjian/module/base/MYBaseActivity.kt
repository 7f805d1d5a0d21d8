/*
 * Base activity that makes the status bar transparent and adapts the window on creation, and
 * reports foreground or background to PageStateProvider callers. pageState starts as FOREGROUND,
 * becomes BACKGROUND in onPause and FOREGROUND again in onResume.
 */
package com.altetec.wenjian.module.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState

import pagestate.PageStateProvider

import util.StatusBarUtil

/**
 * 项目统一的Activity基类
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMActivity<VB, VM>(),
    PageStateProvider {

    /**
     * 页面状态
     */
    private var pageState = PageState.FOREGROUND

    /**
     * These lifecycle methods are final, so subclasses cannot skip the window setup or the state
     * tracking.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.adaptWindow(this)
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun currentPageState(): PageState {
        return pageState
    }
}
