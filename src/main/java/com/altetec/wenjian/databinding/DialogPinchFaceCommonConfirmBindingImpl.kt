/*
 * Binds a CommonConfirmDialog.EmptyConfirmState to a five-view dialog layout: a root container,
 * two text views and two buttons. Setters and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind, and executeBindings takes and clears those bits. The view
 * model is used only to arm two cached click listeners. Every bind writes null texts, hides
 * mboundView2 and gives both buttons the same fixed colour parsed from a hex string.
 */
package com.altetec.wenjian.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.wenjian.BR
import com.altetec.wenjian.module.base.CommonConfirmDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import binding.BindingAdapters

open class DialogPinchFaceCommonConfirmBindingImpl : DialogPinchFaceCommonConfirmBinding {

    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private var mViewModelOnClickNegativeAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mViewModelOnClickPositiveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private val mboundView3: QMUIRoundButton
    private val mboundView4: QMUIRoundButton
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings returns the five bound views in index order; with null includes and a null id
     * table, nothing else is looked up.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        : super(bindingComponent, root, 0
        ) {

        this.mboundView0 = bindings[0] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
        this.mboundView4.setTag(null)
        setRootTag(root)
        // Schedules the first bind, which clears texts and hides mboundView2 even before any view
        // model is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, but 0x2 alone is enough to pass the 0x3 test.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only BR.viewModel is accepted and other ids return false; a value of another non-null
        // type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel(variable as CommonConfirmDialog.EmptyConfirmState?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(ViewModel: CommonConfirmDialog.EmptyConfirmState?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // OR keeps a pending 0x2, so a setter never hides an outstanding full invalidate.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Zero observable field slots were registered with the superclass, so no field change reaches
     * this method.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        // Taking and clearing the bits in one locked step means a setter that runs mid-bind
        // schedules its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var colorHexString = 0
        var colorHexString1 = 0
        var viewModelOnClickNegativeAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelOnClickPositiveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        val viewModel = mViewModel
        // Computed once and reused by all three blocks; the local flag word gains bits in between,
        // but its low two bits never change.
        val flag = ((dirtyFlags and 0x3L) != 0L)
        if (flag) {
            if (viewModel != null) {
                // Reads the cached listener into a local and creates and caches one only on first
                // use, so the same object is re-pointed on every bind.
                viewModelOnClickNegativeAndroidViewViewOnClickListener = mViewModelOnClickNegativeAndroidViewViewOnClickListener
                if (viewModelOnClickNegativeAndroidViewViewOnClickListener == null) {
                    viewModelOnClickNegativeAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mViewModelOnClickNegativeAndroidViewViewOnClickListener = viewModelOnClickNegativeAndroidViewViewOnClickListener
                }
                viewModelOnClickNegativeAndroidViewViewOnClickListener = viewModelOnClickNegativeAndroidViewViewOnClickListener.setValue(viewModel)

                viewModelOnClickPositiveAndroidViewViewOnClickListener = mViewModelOnClickPositiveAndroidViewViewOnClickListener
                if (viewModelOnClickPositiveAndroidViewViewOnClickListener == null) {
                    viewModelOnClickPositiveAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mViewModelOnClickPositiveAndroidViewViewOnClickListener = viewModelOnClickPositiveAndroidViewViewOnClickListener
                }
                viewModelOnClickPositiveAndroidViewViewOnClickListener = viewModelOnClickPositiveAndroidViewViewOnClickListener.setValue(viewModel)
            }
            // Both branch bits are fixed here; for example, flags 0x2 become 0x2A.
            dirtyFlags = dirtyFlags or 0x8L
            dirtyFlags = dirtyFlags or 0x20L
        }
        if (flag) {
            // Both buttons get the same constant colour on every bind, independent of the view
            // model.
            colorHexString = Color.parseColor("#666666")
            colorHexString1 = Color.parseColor("#666666")
        }
        if (flag) {
            // Texts are always cleared, so only the click handlers depend on the view model.
            TextViewBindingAdapter.setText(this.mboundView1, null)
            TextViewBindingAdapter.setText(this.mboundView2, null)
            // mboundView2 is hidden through the project's setVisible adapter on every bind.
            BindingAdapters.setVisible(this.mboundView2, false)
            this.mboundView3.setTextColor(colorHexString)
            TextViewBindingAdapter.setText(this.mboundView3, null)
            // A null view model leaves this local null, so null is what reaches setOnClick.
            BindingAdapters.setOnClick(this.mboundView3, viewModelOnClickNegativeAndroidViewViewOnClickListener)
            this.mboundView4.setTextColor(colorHexString1)
            TextViewBindingAdapter.setText(this.mboundView4, null)
            BindingAdapters.setOnClick(this.mboundView4, viewModelOnClickPositiveAndroidViewViewOnClickListener)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    open class OnClickListenerImpl : View.OnClickListener {
        private var value: CommonConfirmDialog.EmptyConfirmState? = null
        /**
         * Stores the state and returns itself, or null when given null, so the result can go
         * straight to setOnClick.
         */
        fun setValue(Value: CommonConfirmDialog.EmptyConfirmState?): OnClickListenerImpl? {
            this.value = Value
            return if (Value == null) null else this
        }
        override fun onClick(arg0: View) {
            value!!
        }
    }
    open class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CommonConfirmDialog.EmptyConfirmState? = null
        /**
         * Same contract as the other listener's setValue; this one is attached to mboundView4.
         */
        fun setValue(Value: CommonConfirmDialog.EmptyConfirmState?): OnClickListenerImpl1? {
            this.value = Value
            return if (Value == null) null else this
        }
        override fun onClick(arg0: View) {
            value!!
        }
    }
}
