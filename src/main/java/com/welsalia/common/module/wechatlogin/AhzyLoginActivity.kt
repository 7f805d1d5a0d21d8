/*
 * Builds the login page from its intent. The channel list extra decides which login buttons show
 * and is handed to WeChatLoginViewModel, and the policy text gets tappable agreement links. The
 * page then watches the view model: it shows each failure message as a toast and finishes with
 * RESULT_OK once sign-in succeeds. The sign-in itself is done by the view model.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.privacy.AgreementLinkSpan
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.R
import com.welsalia.common.data.bean.LoginChannel

/**
 * 登录页基类
 *
 * Offers the channels named by the "login_channel_list" extra (enum names), shows the policy links
 * in [getPolicyTextView], and closes with RESULT_OK once a user is signed in.
 */
abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    companion object {
        const val EXTRA_LOGIN_CHANNEL_LIST = "login_channel_list"
    }

    /**
     * Built with an AndroidViewModelFactory on the application and kept in this activity's store,
     * so it outlives a configuration change; getViewModel returns this same instance.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(WeChatLoginViewModel::class.java)
    }

    override fun getViewModel(): WeChatLoginViewModel = loginViewModel

    /**
     * The text view that shows the user agreement and privacy policy links.
     */
    abstract fun getPolicyTextView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        // Each entry must be an exact LoginChannel name, because valueOf throws on any other
        // string. A missing extra gives an empty list, which hides both buttons.
        val channels = intent.getStringArrayListExtra(EXTRA_LOGIN_CHANNEL_LIST)
            ?.map { LoginChannel.valueOf(it) }
            .orEmpty()
        loginViewModel.channels = channels
        // The ?. lets a layout without this button pass.
        findViewById<View>(R.id.wechat_login_btn)?.visibility =
            if (LoginChannel.WECHAT in channels) View.VISIBLE else View.GONE
        findViewById<View>(R.id.qq_login_btn)?.visibility =
            if (LoginChannel.QQ in channels) View.VISIBLE else View.GONE

        getPolicyTextView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = "我已阅读并同意"
            append(link(0, "《用户协议》"))
            append("和")
            append(link(1, "《隐私政策》"))
        }

        loginViewModel.failMsg.observe(this) { msg ->
            if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
        // Only a true value closes the page; the initial false does not.
        loginViewModel.loginSuccess.observe(this) { success ->
            if (success == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun link(type: Int, text: String) = SpannableString(text).apply {
        setSpan(AgreementLinkSpan(this@AhzyLoginActivity, type, text), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
