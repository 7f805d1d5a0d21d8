/*
 * Gives typed access to five id'd views of fragment_vip, which are price, unit and saving texts, a
 * price list RecyclerView and a protocol text. It also declares two bindable variables, a
 * VipFragment page and a VipViewModel. Static factories inflate the layout or bind an existing
 * view through ViewDataBinding, which creates the concrete subclass that passes the views into the
 * constructor and implements the setters. Calls without a component argument use DataBindingUtil's
 * default component.
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.wenjian.R;
import com.altetec.wenjian.module.vip.VipFragment;
import com.altetec.wenjian.module.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView savePrice;

  @NonNull
  public final TextView unit;

  /**
   * Written by the subclass's setPage; null until then.
   */
  @Bindable
  protected VipFragment mPage;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * View arguments arrive in this fixed order and are stored once in final fields; a mismatch in
   * order would assign views to the wrong names without a compile error whenever the types match.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, RecyclerView priceRecyclerView, TextView protocol, TextView savePrice,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.savePrice = savePrice;
    this.unit = unit;
  }

  /**
   * getPage reads only mPage, so an implementation must store the page there for the getter to see
   * it.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  /**
   * Same rule as setPage: the stored mViewModel is what getViewModel returns, and null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Forwards with the default component and expects a view built from fragment_vip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }
}
