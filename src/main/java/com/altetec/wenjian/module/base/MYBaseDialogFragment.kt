/*
 * Base dialog fragment that builds a borderless, non-cancelable dialog, inflates the subclass's
 * data binding and owns a main-thread coroutine scope. onCreateView sets mViewBinding before
 * calling bindViewModel, so subclasses may use the binding there but not earlier. The scope is
 * cancelled on detach, which ends any coroutines launched from the fragment.
 */
package com.altetec.wenjian.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.welsalia.base.util.BindingUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import kotlin.coroutines.CoroutineContext

import dialog.DialogKeyListener

/**
 * 项目统一的DialogFragment基类
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(),
    CoroutineScope {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    lateinit var mViewBinding: VB

    /**
     * The getter reads scope on each call, so it works even though scope is declared below.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    private val scope = MainScope()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        // Neither the back key nor outside taps close the dialog by themselves; key events go to
        // DialogKeyListener with this fragment.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    /**
     * VM准备绑定UI
     */
    abstract fun bindViewModel()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = BindingUtil.inflateBinding(this, inflater, container)
        bindViewModel()
        return mViewBinding.root
    }

    final override fun onDetach() {
        super.onDetach()
        cancel()
    }

}
