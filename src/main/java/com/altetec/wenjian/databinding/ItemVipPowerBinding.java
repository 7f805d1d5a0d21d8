package com.altetec.wenjian.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_vip_power, one VIP privilege: an icon (imgRs, a drawable id) over its
 * title. No view carries an id, so there are no view fields.
 */
public abstract class ItemVipPowerBinding extends ViewDataBinding {
  @Bindable
  protected Integer mImgRs;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the Impl passes 0
   * because neither variable is observed.
   */
  public ItemVipPowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgRs(@Nullable Integer imgRs);

  public abstract void setTitle(@Nullable String title);
}
