package com.welsalia.common.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.BR
import com.welsalia.common.R
import com.welsalia.common.data.bean.LoginChannel

/**
 * 登录页 (the framework's own, on the activity_login layout)
 */
class WeChatLoginActivity : AhzyLoginActivity<ViewDataBinding>() {

    companion object {

        /**
         * Opens the login page from [fragment] offering [channels]; the fragment gets RESULT_OK
         * under [requestCode] once a user is signed in.
         */
        fun prepare(fragment: Fragment, channels: List<LoginChannel>, requestCode: Int) {
            // Channels travel as enum names and are turned back into enums with valueOf in
            // AhzyLoginActivity.
            val intent = Intent(fragment.requireContext(), WeChatLoginActivity::class.java)
                .putStringArrayListExtra(EXTRA_LOGIN_CHANNEL_LIST, ArrayList(channels.map { it.name }))
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * The view model is bound into the layout as its viewModel variable.
     */
    override fun getViewModelId(): Int = BR.viewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This lets LiveData bound in the layout, such as the agree check, update the views.
        mViewBinding.lifecycleOwner = this
        // The layout binds its close button to FMLoginActivity only; here it closes this page.
        mViewBinding.executePendingBindings()
        // The listener is set after the bindings have run, so it replaces theirs rather than being
        // replaced.
        findViewById<View>(R.id.close_iv).setOnClickListener { finish() }
    }

    override fun getPolicyTextView(): TextView = findViewById(R.id.policy_tv)
}
