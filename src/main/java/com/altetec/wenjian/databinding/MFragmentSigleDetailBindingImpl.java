/*
 * Builds the binding for one file list tab. mapBindings puts the root FrameLayout in slot 0 and
 * the R.id.recycler_view view in slot 1, which is passed up as recyclerView. The constructor's
 * invalidateAll marks 0x4 and requests a pass, and that pass sets the flags back to 0. The setters
 * mark nothing, so hasPendingBindings then stays false until invalidateAll runs again.
 */
package com.altetec.wenjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.wenjian.BR;
import com.altetec.wenjian.R;
import com.altetec.wenjian.module.multipledetail.MSingleDetailFragment;
import com.altetec.wenjian.module.multipledetail.MSingleDetailViewModel;

/**
 * No expression in this layout reads page or viewModel, so binding only clears the flags; the list
 * is filled by the page's list base class.
 */
public class MFragmentSigleDetailBindingImpl extends MFragmentSigleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id view takes slot 1 and the tagged root takes slot 0, which is why mapBindings is
        // given two slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public MFragmentSigleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MFragmentSigleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag, which only mapBindings used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the field's start value, which the constructor replaces at once, 0x4
                // is the only mark this class sets.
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
        // Returns true for page and viewModel and false for any other id; a value of another class
        // fails the cast.
        if (BR.page == variableId) {
            setPage((MSingleDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MSingleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable MSingleDetailFragment Page) {
        // Sets no dirty bit and asks for no rebind; the value is only held for getPage.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable MSingleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x4. This pass makes them 0 and
            // changes nothing on screen.
            mDirtyFlags = 0;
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
