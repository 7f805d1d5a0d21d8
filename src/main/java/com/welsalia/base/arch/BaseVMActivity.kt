package com.welsalia.base.arch

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import com.welsalia.base.util.BindingUtil

/**
 * 框架的 Activity 基类：创建页面的 Binding 并设为内容，绑定 ViewModel 的加载状态，
 * 之后依次调用 initView、initPage
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * The page's binding, set in onCreate before initView.
     */
    lateinit var mViewBinding: VB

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
     * Sets up the views once the binding is the content view.
     */
    open fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Starts the page's work, after initView.
     */
    open fun initPage(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        if (layoutId != null) {
            // The cast is unchecked: a layout whose binding is not VB fails only where
            // mViewBinding is used as its concrete type.
            @Suppress("UNCHECKED_CAST")
            mViewBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as VB
        } else {
            // The parent is null because the activity has no container yet; setContentView
            // attaches the root.
            mViewBinding = BindingUtil.inflateBinding(this, layoutInflater, null)
            setContentView(mViewBinding.root)
        }
        val viewModel = getViewModel()
        // Only data binding layouts take variables. A plain ViewBinding skips this without error.
        getViewModelId()?.let { (mViewBinding as? ViewDataBinding)?.setVariable(it, viewModel) }
        // The dialog is created on the first show and reused. Observing with the activity stops
        // updates after onDestroy.
        viewModel.loading.observe(this) { show ->
            if (show == true) {
                (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // initView runs once the binding and the loading observer exist.
        initView(savedInstanceState)
        initPage(savedInstanceState)
    }

    override fun onDestroy() {
        // Dismissing before super keeps the dialog's window from outliving the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
