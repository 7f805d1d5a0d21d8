/*
 * Implements the home head tab binding with no data flowing into the views. A static table assigns
 * 31 view ids to slots 1 to 31, mapBindings walks the root into a 32-slot array, and the private
 * constructor casts each slot and passes it to the parent in the parent's parameter order.
 * setVariable routes the page and viewModel ids to their setters, which only store the references.
 * Dirty flags start at -1, are narrowed to 0x4 by invalidateAll during construction, and are
 * cleared by executeBindings, which writes nothing to the views.
 */
package com.altetec.wenjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.wenjian.BR;
import com.altetec.wenjian.R;

/**
 * 文件分类
 */
public class FragmentHomeHeadTabBindingImpl extends FragmentHomeHeadTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are read back by index in the private constructor; for example R.id.apk_ll
        // is slot 28, and bindings[28] becomes apkLl, the first view argument.
        sViewsWithIds.put(R.id.left_fl, 1);
        // This id comes from a different package's R class than the rest; the view found under it
        // is cast to QMUIProgressBar at slot 2.
        sViewsWithIds.put(com.anythink.network.csj.R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.progress_tv, 3);
        sViewsWithIds.put(R.id.user_space, 4);
        sViewsWithIds.put(R.id.user_unit_space, 5);
        sViewsWithIds.put(R.id.right_ll, 6);
        sViewsWithIds.put(R.id.total_space, 7);
        sViewsWithIds.put(R.id.unit_space, 8);
        sViewsWithIds.put(R.id.vip_iv, 9);
        sViewsWithIds.put(R.id.zp_ll, 10);
        sViewsWithIds.put(R.id.zp_tv, 11);
        sViewsWithIds.put(R.id.sp_ll, 12);
        sViewsWithIds.put(R.id.sp_tv, 13);
        sViewsWithIds.put(R.id.yy_ll, 14);
        sViewsWithIds.put(R.id.yy_tv, 15);
        sViewsWithIds.put(R.id.wd_ll, 16);
        sViewsWithIds.put(R.id.wd_tv, 17);
        sViewsWithIds.put(R.id.yingyong_ll, 18);
        sViewsWithIds.put(R.id.yingyong_tv, 19);
        sViewsWithIds.put(R.id.xiazai_ll, 20);
        sViewsWithIds.put(R.id.xiazai_tv, 21);
        sViewsWithIds.put(R.id.qita_ll, 22);
        sViewsWithIds.put(R.id.qita_tv, 23);
        sViewsWithIds.put(R.id.weixin_ll, 24);
        sViewsWithIds.put(R.id.weixin_tv, 25);
        sViewsWithIds.put(R.id.qq_ll, 26);
        sViewsWithIds.put(R.id.qq_tv, 27);
        sViewsWithIds.put(R.id.apk_ll, 28);
        sViewsWithIds.put(R.id.apk_tv, 29);
        sViewsWithIds.put(R.id.zip_ll, 30);
        sViewsWithIds.put(R.id.zip_tv, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * -1 marks every bit dirty until invalidateAll, called at the end of construction, sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeHeadTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is root slot 0 plus the 31 mapped slots; adding an id to sViewsWithIds also needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHeadTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared here. The argument order must mirror the
        // parent constructor, alphabetical by field name from the apk pair to the zp pair, not the
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Its tag is cleared, and setRootTag then stores this binding on the root view, so a later
        // lookup from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
        // Ids are compared with BR constants, and a matching value is cast with no instanceof
        // check, so a value of the wrong type throws ClassCastException here.
        if (BR.page == variableId) {
            setPage((com.altetec.wenjian.module.home.HomeHeadTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.altetec.wenjian.module.home.HomeHeadTabViewModel) variable);
        }
        else {
            // Unknown ids return false and leave both fields untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.altetec.wenjian.module.home.HomeHeadTabFragment Page) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.altetec.wenjian.module.home.HomeHeadTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending bits; with no expressions to evaluate, no view is written.
            mDirtyFlags = 0;
        }
    }
}
