/*
 * Holds typed references to five id'd views of item_single_detail_work, which are a check
 * container, a rounded image, name and time texts and xiezaiFl. It also declares two bindable
 * variables: a click listener and a FileManageData item. The static factories inflate or bind the
 * layout through ViewDataBinding, which creates the concrete subclass that supplies the views and
 * implements both setters. The getters return the protected fields that those setters write.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.R;
import com.altetec.wenjian.data.bean.FileManageData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemSingleDetailWorkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkFl;

  @NonNull
  public final QMUIRadiusImageView imgIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Declared as a TextView despite the Fl suffix; the subclass's cast must match this type.
   */
  @NonNull
  public final TextView xiezaiFl;

  /**
   * Stays null until setOnItemClickListener is called; getOnItemClickListener returns it as
   * stored.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Set through setViewModel; null until a FileManageData value is stored.
   */
  @Bindable
  protected FileManageData mViewModel;

  /**
   * View arguments are stored in final fields in this order; several share the TextView type, so a
   * swapped order would compile and misassign them.
   */
  public ItemSingleDetailWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkFl, QMUIRadiusImageView imgIv, TextView nameTv, TextView timeTv,
      TextView xiezaiFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFl = checkFl;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.xiezaiFl = xiezaiFl;
  }

  /**
   * getOnItemClickListener reads only mOnItemClickListener, so an implementation must store the
   * listener there; null is accepted.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * As with the listener, the implementation must write mViewModel for getViewModel to return the
   * new item.
   */
  public abstract void setViewModel(@Nullable FileManageData viewModel);

  @Nullable
  public FileManageData getViewModel() {
    return mViewModel;
  }

  public static ItemSingleDetailWorkBinding bind(@NonNull View view) {
    // Forwards with the default component, naming item_single_detail_work as the expected layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleDetailWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleDetailWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleDetailWorkBinding)bind(component, view, R.layout.item_single_detail_work);
  }

  @Deprecated
  @NonNull
  public static ItemSingleDetailWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return (ItemSingleDetailWorkBinding)inflateInternal(inflater, R.layout.item_single_detail_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleDetailWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleDetailWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, leaving the caller to attach the returned root view.
    return (ItemSingleDetailWorkBinding)inflateInternal(inflater, R.layout.item_single_detail_work, null, false, component);
  }
}
