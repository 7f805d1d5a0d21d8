package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AccountHelper
import com.welsalia.common.CommonApi
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.qqlogin.QQLoginHelper
import com.welsalia.wechatloginpay.WeChatHelper

/**
 * 登录
 *
 * The channel gives a sign-in code, the server turns it into the user, who is then kept by
 * AccountHelper. The page offers [channels] and closes with RESULT_OK on [loginSuccess].
 */
class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The channels the page offers, from its "login_channel_list" extra.
     */
    var channels: List<LoginChannel> = emptyList()

    /**
     * Whether the user agreed to the user agreement and privacy policy (the check box).
     */
    @JvmField
    val oIsAgree = MutableLiveData(false)

    /**
     * Set to true once a user is signed in.
     */
    val loginSuccess = MutableLiveData(false)

    /**
     * Why the last sign-in failed.
     */
    val failMsg = MutableLiveData<String>()

    /**
     * The agree check box was clicked: toggles the agreement.
     */
    fun onClickAgree(view: View) {
        // A null value counts as not agreed, so the first click agrees.
        oIsAgree.value = oIsAgree.value != true
    }

    /**
     * Signs in through [channel]; only after the agreement.
     */
    fun login(channel: LoginChannel) {
        // No channel is contacted before the user agrees.
        if (oIsAgree.value != true) {
            failMsg.value = "请先阅读并同意用户协议和隐私政策"
            return
        }
        // A null code means the channel gave none. The channel's message is shown, or a general
        // one if it gave none.
        val onCode = { code: String?, msg: String? ->
            if (code == null) {
                failMsg.value = msg ?: "登录失败"
            } else {
                signIn(channel, code)
            }
        }
        when (channel) {
            LoginChannel.WECHAT -> WeChatHelper.login(onCode)
            LoginChannel.QQ -> QQLoginHelper.login(onCode)
        }
    }

    /**
     * CommonApi.login blocks on the server, so it runs through launch. Loading is hidden on either
     * result.
     */
    private fun signIn(channel: LoginChannel, code: String) {
        showLoading()
        BaseViewModel.launch(this) { CommonApi.login(channel, code) }.bind { user ->
            hideLoading()
            if (user == null) {
                failMsg.value = "登录失败"
            } else {
                // The user is stored before loginSuccess, so the page that gets RESULT_OK reads
                // the new user.
                AccountHelper.setUser(app, user)
                loginSuccess.value = true
            }
        }
    }
}
