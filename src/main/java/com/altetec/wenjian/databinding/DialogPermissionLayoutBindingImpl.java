/*
 * Binds the permission dialog layout to typed view references. A static table assigns four view
 * ids to slots 1 to 4, mapBindings fills a five-slot array with the root at slot 0, and the
 * constructor hands the two QMUIRoundButton slots and two TextView slots to the parent class.
 * Dirty flags start fully set, invalidateAll narrows them to one bit and asks for a rebind, and
 * executeBindings only clears them, since no variable or expression feeds any view.
 */
package com.altetec.wenjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.wenjian.R;

/**
 * 权限弹窗
 */
public class DialogPermissionLayoutBindingImpl extends DialogPermissionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the array indices read back in the private constructor; for
        // example the agree view lands in bindings[3] and is passed as the first button.
        sViewsWithIds.put(R.id.tv_dialog_privacy_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_privacy_info, 2);
        sViewsWithIds.put(R.id.tv_dialog_privacy_agree, 3);
        sViewsWithIds.put(R.id.tv_dialog_privacy_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a binding is pending from the start; invalidateAll at the end of the
     * constructor then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public DialogPermissionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot in sViewsWithIds plus the root slot 0; mapBindings needs
        // that much room to store slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPermissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view so it can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the value is ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
