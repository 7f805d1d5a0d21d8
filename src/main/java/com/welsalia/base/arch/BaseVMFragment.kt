package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.welsalia.base.util.BindingUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import kotlin.coroutines.CoroutineContext

/**
 * 框架的 Fragment 基类：创建页面的 Binding，绑定 ViewModel 的加载状态；
 * 页面本身也是协程作用域（主线程，onDestroy 时取消）
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    /**
     * The page's binding, set in onCreateView.
     */
    lateinit var mViewBinding: VB

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private var loadingDialog: LoadingDialog? = null

    /**
     * The page's view model.
     */
    abstract fun getViewModel(): VM

    /**
     * A data binding layout to inflate; null makes the binding from the VB type argument.
     */
    open fun getLayoutId(): Int? = null

    /**
     * The binding variable id that gets the view model; null sets none.
     */
    open fun getViewModelId(): Int? = null

    /**
     * Whether the page shows a title bar of the host; the app's theme has none, so pages draw their own.
     */
    open fun isTitleBarVisible(): Boolean = true

    /**
     * Whether a swipe from the left edge closes the page when it is shown in [ContainerActivity].
     */
    open fun isSwipeEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        if (layoutId != null) {
            @Suppress("UNCHECKED_CAST")
            mViewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
        } else {
            mViewBinding = BindingUtil.inflateBinding(this, inflater, container)
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        getViewModelId()?.let { (mViewBinding as? ViewDataBinding)?.setVariable(it, viewModel) }
        // viewLifecycleOwner ends the observer with the view, so a page coming back from the back
        // stack does not pile up observers.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                (loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }).show()
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Cleared with the view, so a recreated view builds a fresh dialog.
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope ends with the fragment, not its view, so work launched from view code can
        // outlive onDestroyView.
        scope.cancel()
    }

    /**
     * Closes the page by finishing its host activity.
     */
    open fun finish() {
        // This finishes the whole host activity, not just this page.
        activity?.finish()
    }
}
