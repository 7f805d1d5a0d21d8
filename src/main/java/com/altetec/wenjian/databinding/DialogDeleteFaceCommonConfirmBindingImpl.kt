/*
 * Binds a delete-confirmation view model to a four-view dialog layout: a root container, a title
 * text and two buttons. Setters and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the title, button
 * texts, text colours and click handlers from the view model, and writes them to the views. Two
 * listener objects are created once and then re-pointed at each new view model, so mboundView2
 * calls onCancelClick and mboundView3 calls onConfirmClick.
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
import com.altetec.wenjian.module.base.CommonDeleteConfirmDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import binding.BindingAdapters

open class DialogDeleteFaceCommonConfirmBindingImpl : DialogDeleteFaceCommonConfirmBinding {

    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    private val mboundView2: QMUIRoundButton
    /**
     * Cached across rebinds: it is created on the first bind with a non-null view model and
     * afterwards only re-pointed through setValue.
     */
    private var mViewModelOnClickNegativeAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mViewModelOnClickPositiveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private val mboundView3: QMUIRoundButton
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidate; starting at -1 sets
     * every bit until the constructor's invalidateAll overwrites it with 0x2.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings returns the four bound views in index order; there are no included layouts and
     * no id-only views, so both companion values are null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        : super(bindingComponent, root, 0
        ) {

        this.mboundView0 = bindings[0] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        // Clears the tag mapBindings used to locate this view; each bound view gets the same
        // treatment.
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
        this.mboundView3.setTag(null)
        setRootTag(root)
        // Schedules a first full bind; until setViewModel is called, that bind sees a null view
        // model, so texts and click handlers are passed as null and colours fall back.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; 0x2 alone still passes the
                // 0x3 mask in executeBindings, so everything is rebound anyway.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True from construction until the first executeBindings, and again after every setter or
     * invalidate.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only BR.viewModel is accepted and any other id returns false; a value of another non-null
     * type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as CommonDeleteConfirmDialog.DeleteConfirmViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(ViewModel: CommonDeleteConfirmDialog.DeleteConfirmViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // OR keeps any pending 0x2; for example, 0x0 becomes 0x1, which later passes the 0x3
            // mask.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The superclass was given zero observable field slots, so there is no field change to handle
     * here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        // Snapshot and reset happen in one locked step, so a setter that runs during this bind
        // leaves fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelCancelTextColor: Int? = null
        var viewModelConfirmTextColor: Int? = null
        var viewModelTitle : String? = null
        var viewModelCancelTextColorIsNull = false
        var viewModelConfirmTextColorIsNull = false
        var colorHexString = 0
        var colorHexString1 = 0
        var viewModelOnClickNegativeAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelCancelText : String? = null
        var viewModelOnClickPositiveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelConfirmText : String? = null

            val viewModel = mViewModel
        if ((dirtyFlags and 0x3L) != 0L) {
                // With a null view model every local keeps its default, so texts, colours and
                // listeners all stay null.
                if (viewModel != null) {
                    viewModelCancelTextColor = viewModel.cancelTextColor
                    viewModelConfirmTextColor = viewModel.confirmTextColor
                    // read ViewModel.title
                    viewModelTitle = viewModel.title
                    if (mViewModelOnClickNegativeAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickNegativeAndroidViewViewOnClickListener = OnClickListenerImpl()
                    }
                    // setValue returns the listener only for a non-null view model, which is
                    // always the case inside this branch.
                    viewModelOnClickNegativeAndroidViewViewOnClickListener = mViewModelOnClickNegativeAndroidViewViewOnClickListener!!.setValue(viewModel)
                    // read ViewModel.cancelText
                    viewModelCancelText = viewModel.cancelText
                    // read ViewModel.confirmText
                    viewModelConfirmText = viewModel.confirmText
                    if (mViewModelOnClickPositiveAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickPositiveAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    }
                    viewModelOnClickPositiveAndroidViewViewOnClickListener = mViewModelOnClickPositiveAndroidViewViewOnClickListener!!.setValue(viewModel)
                }
                viewModelCancelTextColorIsNull = viewModelCancelTextColor == null
                viewModelConfirmTextColorIsNull = viewModelConfirmTextColor == null
                // Records which colour branch applies, in the local copy only: with flags 0x1, a
                // null cancel colour gives 0x9 and a non-null one gives 0x5.
                dirtyFlags = dirtyFlags or (if (viewModelCancelTextColorIsNull) 0x8L else 0x4L)
                dirtyFlags = dirtyFlags or (if (viewModelConfirmTextColorIsNull) 0x20L else 0x10L)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // buttons fall back to white text when no colour is set
            colorHexString = if (viewModelCancelTextColorIsNull) Color.parseColor("#FFFFFF") else viewModelCancelTextColor!!
            colorHexString1 = if (viewModelConfirmTextColorIsNull) Color.parseColor("#FFFFFF") else viewModelConfirmTextColor!!
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // All three views are written together whenever bit 0x1 or 0x2 is set; no single view
            // is updated on its own.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle)
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCancelText)
            this.mboundView2.setTextColor(colorHexString)
            BindingAdapters.setOnClick(this.mboundView2, viewModelOnClickNegativeAndroidViewViewOnClickListener)
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmText)
            this.mboundView3.setTextColor(colorHexString1)
            BindingAdapters.setOnClick(this.mboundView3, viewModelOnClickPositiveAndroidViewViewOnClickListener)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Forwards clicks to onCancelClick of the view model last given to setValue.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        private var value: CommonDeleteConfirmDialog.DeleteConfirmViewModel? = null
        fun setValue(Value: CommonDeleteConfirmDialog.DeleteConfirmViewModel?): OnClickListenerImpl? {
            this.value = Value
            // Returning null for a null view model lets executeBindings pass null as the click
            // handler.
            return if (Value == null) null else this
        }
        override fun onClick(arg0: View) {
            value!!.onCancelClick()
        }
    }
    /**
     * Forwards clicks to onConfirmClick of the view model last given to setValue.
     */
    open class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CommonDeleteConfirmDialog.DeleteConfirmViewModel? = null
        fun setValue(Value: CommonDeleteConfirmDialog.DeleteConfirmViewModel?): OnClickListenerImpl1? {
            this.value = Value
            return if (Value == null) null else this
        }
        override fun onClick(arg0: View) {
            value!!.onConfirmClick()
        }
    }
}
