/*
 * Connects the multiple-file detail layout to its page fragment through a dirty-flag cycle.
 * Setters and invalidateAll set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * takes and clears those bits under the lock, then updates only what they touch. The only bound
 * behaviour is the back arrow's click listener: one reused OnClickListenerImpl, pointed at the
 * current page. No local fields are observed, so only setPage or a full refresh starts a pass that
 * changes anything.
 */
package com.altetec.wenjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.BR;
import com.altetec.wenjian.R;
import com.altetec.wenjian.module.multipledetail.MultipledDetailFragment;
import com.altetec.wenjian.module.multipledetail.MultipledDetailViewModel;
import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * 微信/QQ 文件. Only the back arrow (slot 1) is bound, to the page; the title, tabs and pager are set
 * up by MultipledDetailFragment, and the delete button by its pages.
 */
public class FragmentMultipledDetailBindingImpl extends FragmentMultipledDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings fills all seven slots from this layout alone.
        sIncludes = null;
        // Slots 2 to 6 hold the views with ids and no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.delete_tv, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private FragmentMultipledDetailBindingImpl.OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentMultipledDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMultipledDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields; the superclass gets delete_tv from slot 3, tab
        // from 4, tab_layout from 5, title_tv from 2 and view_pager from 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (IQMUITabSegment) bindings[5]
            , (TextView) bindings[2]
            , (QMUIViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs even when no page has been
        // set yet, and then leaves the arrow without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 2 (0x4) alone, the bit that stands
                // for a full refresh.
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
        if (BR.page == variableId) {
            setPage((MultipledDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MultipledDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no such variable; a value of the wrong
            // class throws ClassCastException at the cast.
            return variableSet;
    }

    public void setPage(@Nullable MultipledDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        // Bit 0 (0x1) marks the page as changed, and requestRebind schedules the pass that runs
        // executeBindings.
        super.requestRebind();
    }
    public void setViewModel(@Nullable MultipledDetailViewModel ViewModel) {
        // Stored only, since no expression in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs while
            // bindings are applied sets fresh bits for another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        MultipledDetailFragment page = mPage;
        View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;

        // 0x5 is the page bit (0x1) or the full-refresh bit (0x4); for example, after setPage
        // alone the flags are 0x1 and this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (page != null) {
                // the back arrow closes the page
                pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new FragmentMultipledDetailBindingImpl.OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no page the listener is null, which removes any earlier click handler from the
            // arrow.
            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
        }
    }

    /**
     * The back arrow closes the page's activity.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MultipledDetailFragment value;

        public OnClickListenerImpl setValue(MultipledDetailFragment value) {
            this.value = value;
            // Returning null for a null page keeps the shared instance from being installed with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            this.value.requireActivity().finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
