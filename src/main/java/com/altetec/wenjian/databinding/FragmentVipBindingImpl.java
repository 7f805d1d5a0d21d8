/*
 * Binds the VIP layout to VipFragment and VipViewModel with four dirty bits: selectedGoodWrap 0x1,
 * page 0x2, viewModel 0x4 and full refresh 0x8. Page changes reach only the two click listeners
 * (mask 0xa), while the selected good, a new view model or a full refresh recomputes the price
 * texts (mask 0xd). The selected good is a LiveData registered as local field 0, so each value it
 * emits comes back through onFieldChange, sets 0x1 and brings a rebind without any setter being
 * called.
 */
package com.altetec.wenjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.altetec.wenjian.BR;
import com.altetec.wenjian.R;
import com.altetec.wenjian.module.vip.VipFragment;
import com.altetec.wenjian.module.vip.VipViewModel;

import java.math.BigDecimal;

/**
 * 会员. The back arrow (slot 1) and the pay button (slot 4) go to the page; price (slot 2) and
 * savePrice (slot 3) follow viewModel.selectedGoodWrap, observed under local field 0.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; the eight slots are the root, back arrow, price, savePrice, pay
        // button and three id views.
        sIncludes = null;
        // Slots 5 to 7 hold the views with ids and no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_recycler_view, 5);
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.protocol, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    private FragmentVipBindingImpl.OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private FragmentVipBindingImpl.OnClickListenerImpl1 mPageCheckLoginAndPayAndroidViewViewOnClickListener;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the views of slots 2, 5, 7, 3 and 6; among them, price and savePrice
     * are the two text views that executeBindings fills.
     */
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds viewModel.selectedGoodWrap (see onFieldChange).
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The pay button is not among the superclass's views, so this class holds it in order to
        // set its listener.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        this.savePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, so the first pass sets both listeners and both
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 because the price texts read the view model, so a new model recomputes them.
     */
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only the selectedGoodWrap LiveData registered in
                // executeBindings; other ids report no change.
                return onChangeViewModelSelectedGoodWrap((LiveData<GoodInfoWrap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGoodWrap(LiveData<GoodInfoWrap> ViewModelSelectedGoodWrap, int fieldId) {
        // A LiveData reports each new value with BR._all; returning true makes the base class
        // request a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a change that arrives mid-pass sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        VipFragment page = mPage;
        VipViewModel viewModel = mViewModel;
        View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;
        View.OnClickListener pageCheckLoginAndPayAndroidViewViewOnClickListener = null;
        LiveData<GoodInfoWrap> viewModelSelectedGoodWrap = null;
        GoodInfoWrap viewModelSelectedGoodWrapGetValue = null;
        String priceText = null;
        String savePriceText = null;

        // 0xa is page (0x2) or full refresh (0x8); a price change alone (0x1) leaves the listeners
        // as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            if (page != null) {
                // the back arrow closes the page
                pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new FragmentVipBindingImpl.OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                // read page::checkLoginAndPay
                pageCheckLoginAndPayAndroidViewViewOnClickListener = (((mPageCheckLoginAndPayAndroidViewViewOnClickListener == null) ? (mPageCheckLoginAndPayAndroidViewViewOnClickListener = new FragmentVipBindingImpl.OnClickListenerImpl1()) : mPageCheckLoginAndPayAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // 0xd: the selected good (0x1), viewModel (0x4) or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedGoodWrap
                viewModelSelectedGoodWrap = viewModel.getSelectedGoodWrap();
            }
            // Observes the current LiveData under field 0 and drops the previous one; with a null
            // view model the registration is removed.
            updateLiveDataRegistration(0, viewModelSelectedGoodWrap);
            if (viewModelSelectedGoodWrap != null) {
                // getValue is null until the LiveData holds a value, and the block below then
                // clears both texts.
                viewModelSelectedGoodWrapGetValue = viewModelSelectedGoodWrap.getValue();
            }
            if (viewModelSelectedGoodWrapGetValue != null) {
                GoodInfo goodInfo = viewModelSelectedGoodWrapGetValue.getGoodInfo();
                // The same price the goods list shows: an Alipay renewal at its discount price.
                double shownPrice = goodInfo.isAlipayRenewal() ? goodInfo.getDiscountPrice() : goodInfo.getRealPrice();
                // BigDecimal.valueOf goes through Double.toString, so 9.9 stays 9.9 rather than
                // the long binary expansion new BigDecimal(9.9) would give.
                priceText = formatPrice(BigDecimal.valueOf(shownPrice));
                if (goodInfo.getOriginalPrice() != null) {
                    // For example, an original price of 98.0 and a shown price of 68.0 give 30.0,
                    // shown as 已省¥30; with no original price, savePriceText stays null.
                    savePriceText = "已省¥" + formatPrice(BigDecimal.valueOf(goodInfo.getOriginalPrice()).subtract(BigDecimal.valueOf(shownPrice)));
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null page leaves both listeners null, which removes click handling from the arrow
            // and the pay button.
            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageCheckLoginAndPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With nothing selected both texts are cleared.
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.savePrice, savePriceText);
        }
    }

    /**
     * "68" for 68.0, "9.9" for 9.90.
     */
    private static String formatPrice(BigDecimal value) {
        // stripTrailingZeros turns 30.0 into 3E+1, which toString would print in exponent form;
        // toPlainString gives 30.
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * The back arrow closes the page's activity.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VipFragment value;

        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            // A null page gives null, so no listener is installed that would have nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // requireActivity throws IllegalStateException when the fragment is detached.
            this.value.requireActivity().finish();
        }
    }

    /**
     * The pay button: login first if needed, then pay for the selected good.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VipFragment value;

        public OnClickListenerImpl1 setValue(VipFragment value) {
            this.value = value;
            // Same rule as for the back arrow: a null page means the pay button gets no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is handed on to checkLoginAndPay.
            this.value.checkLoginAndPay(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedGoodWrap
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
