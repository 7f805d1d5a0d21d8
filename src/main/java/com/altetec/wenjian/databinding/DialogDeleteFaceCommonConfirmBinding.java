/*
 * Abstract binding for R.layout.dialog_delete_face_common_confirm, with no view fields and one
 * bindable variable: the view model nested in CommonDeleteConfirmDialog. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The forms without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.R;
import com.altetec.wenjian.module.base.CommonDeleteConfirmDialog;

public abstract class DialogDeleteFaceCommonConfirmBinding extends ViewDataBinding {
  /**
   * Readable through getViewModel, but only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected CommonDeleteConfirmDialog.DeleteConfirmViewModel mViewModel;

  public DialogDeleteFaceCommonConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonDeleteConfirmDialog.DeleteConfirmViewModel viewModel);

  @Nullable
  public CommonDeleteConfirmDialog.DeleteConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeleteFaceCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the delegate passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteFaceCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteFaceCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogDeleteFaceCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_delete_face_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteFaceCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteFaceCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_delete_face_common_confirm, null, false, component);
  }

  public static DialogDeleteFaceCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteFaceCommonConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_delete_face_common_confirm for this
    // cast to succeed.
    return (DialogDeleteFaceCommonConfirmBinding)bind(component, view, R.layout.dialog_delete_face_common_confirm);
  }
}
