/*
 * Binds the single-category detail layout to SingleDetailFragment. setPage and invalidateAll
 * record what changed as bits in mDirtyFlags and request a rebind; executeBindings consumes those
 * bits and sets the back arrow's click listener. One OnClickListenerImpl is created lazily and
 * retargeted on each pass. The viewModel bit is never set, so only a page change or a full refresh
 * reaches the view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.wenjian.BR;
import com.altetec.wenjian.R;
import com.altetec.wenjian.module.singledetail.SingleDetailFragment;
import com.altetec.wenjian.module.singledetail.SingleDetailViewModel;

/**
 * 分类文件列表. Only the back arrow (slot 1) is bound, to the page; the title, delete button and
 * list are set up by SingleDetailFragment and its list base class.
 */
public class FragmentSigleDetailBindingImpl extends FragmentSigleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root, the back arrow and three id views, with no included
        // layouts.
        sIncludes = null;
        // Slots 2 to 4 hold the views with ids and no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.delete_tv, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private FragmentSigleDetailBindingImpl.OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentSigleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSigleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields; delete_tv (slot 3), recycler_view (4) and title_tv
        // (2) become superclass fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the all-ones start value lasts only until the
                // constructor calls this.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings still has work to do; there are no child
                // bindings to ask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((SingleDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SingleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only page and viewModel are recognised; for any other id nothing is stored and false
            // is returned.
            return variableSet;
    }

    public void setPage(@Nullable SingleDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 is the page bit, which executeBindings tests through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SingleDetailViewModel ViewModel) {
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
            // Taking the flags and zeroing them in one locked step lets a concurrent setter queue
            // a new pass rather than be overwritten.
            mDirtyFlags = 0;
        }
        SingleDetailFragment page = mPage;
        View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;

        // For example, flags of 0x4 from invalidateAll pass the 0x5 mask, and while page is still
        // null the listener stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (page != null) {
                // the back arrow closes the page
                pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new FragmentSigleDetailBindingImpl.OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener here clears the arrow's click handling until a page is set.
            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
        }
    }

    /**
     * The back arrow closes the page's activity.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SingleDetailFragment value;

        public OnClickListenerImpl setValue(SingleDetailFragment value) {
            this.value = value;
            // A null page yields null, so the arrow gets no listener rather than one that has
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Finishes the hosting activity; requireActivity throws IllegalStateException if the
            // fragment is detached.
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
