package com.altetec.wenjian.module.base

import android.app.Application

import com.welsalia.common.module.base.AhzyListViewModel

/**
 * 项目统一的列表ViewModel基类
 */
abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
