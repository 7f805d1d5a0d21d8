package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * 通用框架的列表 ViewModel 基类
 */
abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
