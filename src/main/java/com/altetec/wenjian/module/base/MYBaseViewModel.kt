package com.altetec.wenjian.module.base

import android.app.Application

import com.welsalia.common.module.base.AhzyViewModel

/**
 * 项目统一的ViewModel基类
 */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
