/*
 * Base list fragment that asks StatusBarUtil to adapt the host activity's window after the
 * activity is created, as MYBaseFragment does.
 */
package com.altetec.wenjian.module.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

import util.StatusBarUtil

/**
 * 项目统一的列表Fragment基类
 */
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> :
    BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.adaptWindow(activity)
    }
}
