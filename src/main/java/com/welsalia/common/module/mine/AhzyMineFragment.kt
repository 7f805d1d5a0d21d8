package com.welsalia.common.module.mine

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

/**
 * 我的页面基类
 *
 * Binds the fragment_mine layout (its entries are wired by the binding to this page); the page's
 * view model must be an [AhzyMineViewModel]. The user is read again each time the page comes back
 * to the front, and the update entry learns whether a newer version is on offer.
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Throws ClassCastException when the page's view model is not an AhzyMineViewModel.
     */
    private val mineViewModel get() = getViewModel() as AhzyMineViewModel

    /**
     * Makes the text view that shows the update dialog's message.
     */
    open fun createTextView(): TextView = TextView(requireContext())

    /**
     * The version check runs once each time the activity is created, not on every return to the
     * page.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mineViewModel.checkNewVersion()
    }

    /**
     * The user is read on every return, so a sign-in, sign-out or payment made on another page
     * shows here.
     */
    override fun onResume() {
        super.onResume()
        mineViewModel.refreshUser()
    }
}
