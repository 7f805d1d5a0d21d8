package com.altetec.wenjian.module.main

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.altetec.wenjian.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ActivityMainBinding type assumes the base class inflates that layout; any other binding
 * fails with ClassCastException.
 */
class MainActivity: AhzyMainActivity<ActivityMainBinding, BaseViewModel>() {

    val mViewModel by viewModel<MainViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }

    /**
     * Returns the same Koin-provided instance that is bound to the layout, so the base class and
     * the layout share one view model.
     */
    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

}
