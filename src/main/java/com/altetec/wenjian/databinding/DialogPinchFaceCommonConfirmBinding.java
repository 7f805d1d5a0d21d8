/*
 * Gives typed access to the dialog_pinch_face_common_confirm layout and carries one bindable
 * value, an EmptyConfirmState held in mViewModel. Every inflate overload ends in inflateInternal
 * with that layout id, filling in the default component when none is passed and a null, unattached
 * parent in the shortest form. bind wraps an already inflated view instead. The subclass that
 * implements setViewModel decides how the stored state reaches the views.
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
import com.altetec.wenjian.module.base.CommonConfirmDialog;

/**
 * No view fields are declared, so only the root view is reachable through the base class.
 */
public abstract class DialogPinchFaceCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected CommonConfirmDialog.EmptyConfirmState mViewModel;

  public DialogPinchFaceCommonConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass will track; it is fixed at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable CommonConfirmDialog.EmptyConfirmState viewModel);

  @Nullable
  public CommonConfirmDialog.EmptyConfirmState getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static DialogPinchFaceCommonConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which passes a null parent and attachToRoot false, so
    // the returned root has no parent and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPinchFaceCommonConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPinchFaceCommonConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPinchFaceCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_pinch_face_common_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPinchFaceCommonConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPinchFaceCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_pinch_face_common_confirm, null, false, component);
  }

  public static DialogPinchFaceCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinchFaceCommonConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_pinch_face_common_confirm, since that
    // layout id selects which binding is produced.
    return (DialogPinchFaceCommonConfirmBinding)bind(component, view, R.layout.dialog_pinch_face_common_confirm);
  }
}
