/*
 * Shows the login page on top of AhzyLoginActivity. The companion launch functions start it from a
 * fragment through IntentStarter with request code 1102, passing the chosen login channels by
 * name. onCreate makes the status bar transparent and light, and initView binds the lifecycle
 * owner, view model and this page to the layout.
 */
package com.altetec.wenjian.module.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.altetec.wenjian.databinding.ActivityLoginBinding
import util.StatusBarUtil

class FMLoginActivity :  AhzyLoginActivity<ActivityLoginBinding>(){

    companion object {

        const val INIT_VALUE = 0

        /**
         * 启动登录页
         */
        fun launch(baseVMFragment: BaseVMFragment<*,*>) {
            // With no list given, the page offers WeChat and QQ.
            launch(baseVMFragment, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }

        /**
         * 启动登录页
         */
        fun launch(baseVMFragment: BaseVMFragment<*,*>, loginTypeList: List<LoginChannel>) {
            // An empty channel list throws before anything is started.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            val intentStarter = IntentStarter(baseVMFragment)
            intentStarter.requestCode = 1102
            intentStarter.putExtras(
                "login_channel_list",
                loginTypeList.map { it.name }
            )
            intentStarter.startActivity(FMLoginActivity::class.java, null)
        }
    }

    fun onClickClose(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page =this
    }

    /**
     * Hands the base class the policy text view from this layout.
     */
    override fun getPolicyTextView(): TextView {
        return mViewBinding.policyTv
    }
}
