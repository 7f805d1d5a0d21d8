/*
 * Gives typed access to the three id'd views of fragment_sigle_detail and to two bindable
 * variables, a SingleDetailFragment page and a SingleDetailViewModel. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * supplies the views through the constructor. That subclass implements the two abstract setters,
 * and the getters here read back the protected fields. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.altetec.wenjian.module.singledetail.SingleDetailFragment;
import com.altetec.wenjian.module.singledetail.SingleDetailViewModel;

public abstract class FragmentSigleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the implementing subclass can write it; stays null until a setter stores a page.
   */
  @Bindable
  protected SingleDetailFragment mPage;

  @Bindable
  protected SingleDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * are final and set once here.
   */
  public FragmentSigleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  /**
   * getPage only reads mPage, so an implementation must write mPage for the getter to return the
   * new page; null is allowed.
   */
  public abstract void setPage(@Nullable SingleDetailFragment page);

  @Nullable
  public SingleDetailFragment getPage() {
    return mPage;
  }

  /**
   * As with setPage, getViewModel returns whatever the implementation last stored in mViewModel,
   * and null is accepted.
   */
  public abstract void setViewModel(@Nullable SingleDetailViewModel viewModel);

  @Nullable
  public SingleDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSigleDetailBinding bind(@NonNull View view) {
    // Uses the default component and names fragment_sigle_detail as the layout the view must have
    // come from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSigleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSigleDetailBinding)bind(component, view, R.layout.fragment_sigle_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentSigleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return (FragmentSigleDetailBinding)inflateInternal(inflater, R.layout.fragment_sigle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller is responsible for placing the
    // returned root view.
    return (FragmentSigleDetailBinding)inflateInternal(inflater, R.layout.fragment_sigle_detail, null, false, component);
  }
}
