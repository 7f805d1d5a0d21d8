/*
 * Abstract binding for R.layout.activity_login. It holds non-null references to seven views of
 * that layout and two bindable variables: a page of type FMLoginActivity and a
 * WeChatLoginViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.altetec.wenjian.R;
import com.altetec.wenjian.module.login.FMLoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final Button qqLoginBtn;

  @NonNull
  public final TextView slogTv;

  @NonNull
  public final Button wechatLoginBtn;

  @NonNull
  public final RelativeLayout wechatLoginRl;

  /**
   * Readable through getPage, but only a subclass's setPage assigns it, so the subclass decides
   * whether a change schedules a rebind.
   */
  @Bindable
  protected FMLoginActivity mPage;

  @Bindable
  protected WeChatLoginViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIconIv, ImageView ivCheckbox, TextView policyTv, Button qqLoginBtn,
      TextView slogTv, Button wechatLoginBtn, RelativeLayout wechatLoginRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconIv = appIconIv;
    this.ivCheckbox = ivCheckbox;
    this.policyTv = policyTv;
    this.qqLoginBtn = qqLoginBtn;
    this.slogTv = slogTv;
    this.wechatLoginBtn = wechatLoginBtn;
    this.wechatLoginRl = wechatLoginRl;
  }

  public abstract void setPage(@Nullable FMLoginActivity page);

  @Nullable
  public FMLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached: root is null and attachToRoot
    // is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_login for this cast to succeed.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
