/*
 * Profile tab built on AhzyMineFragment. Once the activity exists, it casts the inherited binding
 * to FragmentMineBinding and attaches the lifecycle owner, this page and the Koin-provided
 * MineViewModel. getViewModel returns that same instance.
 */
package com.altetec.wenjian.module.mine

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.altetec.wenjian.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment(){

    val mViewModel by viewModel<MineViewModel>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this
        (mViewBinding as FragmentMineBinding).page = this
        (mViewBinding as FragmentMineBinding).viewModel = mViewModel
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createTextView(): TextView {
        // requireContext throws if the fragment is not attached.
        return TextView(requireContext())
    }
}
