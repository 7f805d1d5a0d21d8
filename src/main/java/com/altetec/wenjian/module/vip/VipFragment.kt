/*
 * Membership purchase screen built on the shared vip base fragment: it binds itself and its view
 * model into the layout, fills the price list once goods load, and runs a login-then-pay flow.
 * checkLoginAndPay first requires a user; without one it opens the login screen with request code
 * 1102. onActivityResult catches that code, and after a successful login either finishes if the
 * user is already vip or calls checkLoginAndPay again. A successful payment sets RESULT_OK on the
 * host activity and finishes it.
 */
package com.altetec.wenjian.module.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.altetec.wenjian.BR
import com.altetec.wenjian.R
import com.altetec.wenjian.databinding.FragmentVipBinding
import app.log.FileLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarUtil
import toast.ToastUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    private val mViewModel by viewModel<VipViewModel>()

    override fun getViewModel() = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        // Setting lifecycleOwner lets LiveData bound in the layout refresh the views while this
        // fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun getViewModelId(): Int? = BR.viewModel

    override fun getLayoutId(): Int? = R.layout.fragment_vip

    override fun getProtocolTextView(): TextView {
        return mViewBinding.protocol
    }

    override fun getHintTextView(): TextView {
        // A new TextView that is never attached is returned, so any hint the base class writes to
        // it is not displayed.
        return TextView(requireContext())
    }

    /**
     * 商品列表
     */
    override fun getGoodsRecyclerView(): RecyclerView? {
        return mViewBinding.priceRecyclerView
    }

    override fun onGoodsLoaded(isSuccessful: Boolean) {
        // On success the adapter is cast to a CommonAdapter of GoodInfoWrap and given the view
        // model's goodWraps; on failure a long toast reports the loading error and the screen
        // closes.
        if (isSuccessful) {
            // 初始化商品
            (mViewBinding.priceRecyclerView.adapter as CommonAdapter<GoodInfoWrap>).submitList(mViewModel.goodWraps)
        } else {
            ToastUtil.showLong(this, "加载商品信息失败，请稍后再试")
            finish()
        }
    }

    override fun isTitleBarVisible() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1102 matches the request code passed to WeChatLoginActivity.prepare in checkLoginAndPay.
        if (requestCode == 1102) {
            if (resultCode == Activity.RESULT_OK) {
                if (AhzyLib.isVip(requireContext())) {
                    finish()
                } else {
                    // The user is logged in but not vip, so the purchase flow resumes, now past
                    // the login check.
                    checkLoginAndPay(mViewBinding.root)
                }
            } else {
                ToastUtil.showShort(this, "登录失败")
            }
        }
    }

    fun checkLoginAndPay(view: View) {
        if (AhzyLib.getUser(requireContext()) == null) {
            WeChatLoginActivity.prepare(this, listOf(LoginChannel.WECHAT, LoginChannel.QQ), 1102)
            return
        }
        val goodWrap = mViewModel.selectedGoodWrap.value
        if (goodWrap != null) {
            // Runs only when a good is selected; otherwise nothing happens. selectedPayChannel
            // must hold a value here or the !! throws, and loading is hidden first thing in the
            // callback whatever the outcome.
            mViewModel.showLoading()
            AhzyLib.pay(
                requireActivity(),
                mViewModel.selectedPayChannel.value!!,
                goodWrap.goodInfo.id,
                goodWrap.goodInfo.realPrice
            ) { success, errorCode, failMsg ->
                mViewModel.hideLoading()
                if (success) {
                    ToastUtil.showShort(this, "购买成功")
                    val hostActivity = activity
                    // The payment callback can arrive after the fragment has lost its activity or
                    // while it is closing, so the result is set only on a live host; otherwise the
                    // case is just logged.
                    if (hostActivity != null && !hostActivity.isFinishing) {
                        hostActivity.setResult(Activity.RESULT_OK)
                        hostActivity.finish()
                    } else {
                        FileLogger.log("IntentUtils activity is null or is finishing")
                    }
                } else {
                    ToastUtil.showLong(this, "购买失败，请稍后再试")
                }
            }
        }
    }
}
