package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * 通用框架的 ViewModel 基类
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
