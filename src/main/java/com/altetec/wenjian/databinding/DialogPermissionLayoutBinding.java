/*
 * Abstract binding for R.layout.dialog_permission_layout. It exposes four views (agree and cancel
 * round buttons, plus info and title text) and declares no bindable variables. The constructor
 * stores the views it is given. Each inflate and bind overload hands the layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogPermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton tvDialogPrivacyAgree;

  @NonNull
  public final QMUIRoundButton tvDialogPrivacyCancel;

  @NonNull
  public final TextView tvDialogPrivacyInfo;

  @NonNull
  public final TextView tvDialogPrivacyTitle;

  /**
   * The views come from the inflated layout, and the final fields keep the same view objects for
   * the life of the binding.
   */
  public DialogPermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton tvDialogPrivacyAgree,
      QMUIRoundButton tvDialogPrivacyCancel, TextView tvDialogPrivacyInfo,
      TextView tvDialogPrivacyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogPrivacyAgree = tvDialogPrivacyAgree;
    this.tvDialogPrivacyCancel = tvDialogPrivacyCancel;
    this.tvDialogPrivacyInfo = tvDialogPrivacyInfo;
    this.tvDialogPrivacyTitle = tvDialogPrivacyTitle;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogPermissionLayoutBinding>inflateInternal(inflater, R.layout.dialog_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionLayoutBinding>inflateInternal(inflater, R.layout.dialog_permission_layout, null, false, component);
  }

  public static DialogPermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_permission_layout for this cast to
    // succeed.
    return (DialogPermissionLayoutBinding)bind(component, view, R.layout.dialog_permission_layout);
  }
}
