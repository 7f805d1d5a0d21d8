/*
 * Home head-tab view model that exposes the stored user and a flag fetched from CommonApi when the
 * model is created.
 */
package com.altetec.wenjian.module.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonApi
import com.welsalia.common.data.bean.User
import com.altetec.wenjian.module.base.MYBaseViewModel

import account.UserStore

/**
 * 首页
 *
 */
class HomeHeadTabViewModel(app: Application) : MYBaseViewModel(app) {

    // 定义需要监听的用户信息
    val userLiveData = MutableLiveData<User>(UserStore.getUser(app))
    // 请求得到的标记，结果为空时置为 false
    val flagLiveData = MutableLiveData(false)

    init {
        BaseViewModel.launch(this) { CommonApi.fetchFlag() }.bind {
            // A null result is stored as false, so the flag keeps its initial false value.
            flagLiveData.value = it ?: false
        }
    }
}
