/*
 * Binds one goods row to a GoodInfoWrap: it shows the item name, the payable price and a
 * struck-through original price, and colors the row's rounded background and stroke from the
 * wrapper's select flag. Setters and the select observer only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose inputs changed. The select ObservableBoolean is registered again on every pass
 * that reads it, so a toggle calls back into onFieldChange and marks bit 0x1 for the next pass.
 */
package com.altetec.wenjian.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.wenjian.BR
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * Expects a root with four bound views at indices 0 to 3, none of them with ids, so mapBindings
 * gets null include and id tables.
 */
class ItemGoodBindingImpl @JvmOverloads constructor(
        bindingComponent: DataBindingComponent?, root: View
) : ItemGoodBinding(bindingComponent, root, 1) {
    /**
     * Bits of pending work: 0x1 means the select value changed, 0x2 means the viewModel was
     * replaced, 0x4 means a full rebind. The starting -1 is replaced by invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView

    init {
        val bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        mboundView0 = bindings[0] as QMUIRoundLinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        // Schedules the first full bind, so the strike-through flag and all texts are set even
        // before a viewModel arrives.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x4 falls inside every mask tested in
            // executeBindings (0x7, 0x6, 0x4), so no other bit is needed.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is left, that is, while a change has arrived since the last
            // executeBindings took the flags.
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell the variable is not
     * part of this layout; a value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as GoodInfoWrap?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the name and prices (mask 0x6) and the colors
            // (mask 0x7), but not the strike-through (mask 0x4).
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Local field 0 is the select ObservableBoolean registered in executeBindings; any
                // other slot reports no change.
                return onChangeViewModelSelect(`object` as ObservableBoolean, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelect(ViewModelSelect: ObservableBoolean, fieldId: Int): Boolean {
        when (fieldId) {
            // Only BR._all marks the row dirty; a notification for a single property id returns
            // false and requests nothing.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing inside the lock means a change that arrives while this pass runs sets fresh
            // bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0
        }
        var javaLangStringMViewModelGoodInfoName: String? = null
        val viewModel = mViewModel
        var viewModelBgColor: String? = null
        var viewModelMViewModelGoodInfoPrice: Double? = null
        var javaLangStringMViewModelSelectBgColor: String? = null
        var javaLangStringMViewModelGoodInfoPricePrefixJavaLangObjectNull: String? = null
        var viewModelGoodInfo: GoodInfo? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            if ((dirtyFlags and 0x6L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.goodInfo
                }
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelMViewModelGoodInfoPrice = viewModelGoodInfo.originalPrice
                    // read viewModel.goodInfo.name
                    javaLangStringMViewModelGoodInfoName = viewModelGoodInfo.name
                }
                // read ("¥" + viewModel.goodInfo.originalPrice)
                javaLangStringMViewModelGoodInfoPricePrefixJavaLangObjectNull = "¥$viewModelMViewModelGoodInfoPrice"
            }
            // read viewModel.select
            val viewModelSelect = viewModel?.select

            // Registering on each pass moves the listener to the current wrapper's flag; with a
            // null viewModel the slot is cleared.
            updateRegistration(0, viewModelSelect)

            // read viewModel.select.get()
            val viewModelSelectGet = viewModelSelect?.get() ?: false
            if ((dirtyFlags and 0x7L) != 0L) {
                if (viewModelSelectGet) {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }

            // Worked case: select true gives stroke #FEBF85 and fill #FFF5EC, while false gives
            // #F7F7F7 for both, so stroke and fill share one color.
            if (viewModelSelectGet) {
                viewModelBgColor = "#FEBF85"
            } else {
                viewModelBgColor = "#F7F7F7"
            }
            if (viewModelSelectGet) {
                javaLangStringMViewModelSelectBgColor = "#FFF5EC"
            } else {
                javaLangStringMViewModelSelectBgColor = "#F7F7F7"
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // Both color branches cast the root background to QMUIRoundButtonDrawable, so the
            // layout must give the root that drawable or the cast throws.
            if (javaLangStringMViewModelSelectBgColor != null) {
                (this.mboundView0.background as QMUIRoundButtonDrawable)
                        .setColor(ColorStateList.valueOf(Color.parseColor(javaLangStringMViewModelSelectBgColor)))
            }
            if (viewModelBgColor != null) {
                val strokeDrawable = this.mboundView0.background as QMUIRoundButtonDrawable
                val strokeColors = ColorStateList.valueOf(Color.parseColor(viewModelBgColor))
                // keep the current stroke width, only the stroke color changes
                val strokeWidth = strokeDrawable.strokeWidth
                strokeDrawable.setStrokeData(strokeWidth, strokeColors)
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMViewModelGoodInfoName)
            val goodInfo = viewModelGoodInfo
            if (goodInfo != null) {
                // Alipay renewals show the discount price, everything else the real price
                val price = if (goodInfo.isAlipayRenewal) goodInfo.discountPrice!! else goodInfo.realPrice
                this.mboundView2.text = "¥$price"
            } else {
                // Without goodInfo the price is cleared, so a recycled row keeps no old price.
                this.mboundView2.text = null
            }
            // The original price keeps the ¥ prefix built above, for example originalPrice 9.9
            // gives "¥9.9".
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMViewModelGoodInfoPricePrefixJavaLangObjectNull)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Strike-through is added to the paint flags (anti-aliasing stays). It runs only on
            // a full rebind, because the paint state persists across later binds.
            this.mboundView3.paint.flags = this.mboundView3.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
