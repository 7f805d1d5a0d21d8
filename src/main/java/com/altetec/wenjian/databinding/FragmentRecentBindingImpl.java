/*
 * Concrete binding for fragment_recent. A static table gives each id'd view a slot number. The
 * public constructor has ViewDataBinding.mapBindings fill a twelve-slot array from the view tree,
 * and the private constructor casts each slot into its field. The layout has no variables and no
 * observed fields, so the rebind cycle only tracks a single dirty value: the constructor sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.altetec.wenjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.anythink.network.csj.R;

public class FragmentRecentBindingImpl extends FragmentRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings. Slot 0 is kept for the root view,
        // so the ids use slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altetec.wenjian.R.id.left_fl, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(com.altetec.wenjian.R.id.progress_tv, 3);
        sViewsWithIds.put(com.altetec.wenjian.R.id.user_space, 4);
        sViewsWithIds.put(com.altetec.wenjian.R.id.user_unit_space, 5);
        sViewsWithIds.put(com.altetec.wenjian.R.id.right_ll, 6);
        sViewsWithIds.put(com.altetec.wenjian.R.id.total_space, 7);
        sViewsWithIds.put(com.altetec.wenjian.R.id.unit_space, 8);
        sViewsWithIds.put(com.altetec.wenjian.R.id.tab, 9);
        sViewsWithIds.put(com.altetec.wenjian.R.id.tab_layout, 10);
        sViewsWithIds.put(com.altetec.wenjian.R.id.view_pager, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids above. A new id needs its own slot
        // here, a larger size and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, right_ll
        // in slot 6 is the fourth view argument, and user_space in slot 4 is the ninth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.welsalia.base.widget.itab.IQMUITabSegment) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout; setRootTag then records this binding on root so
        // later lookups for that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to tell apart; it replaces
                // the all-ones start value.
                mDirtyFlags = 0x1L;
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
            // No variables are declared for this layout, so every id is reported as accepted and
            // nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view is updated because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
