/*
 * Holds typed references to the three id'd views of fragment_tab_home, which are two FrameLayouts
 * and a StableFragmentTabHost. It provides static inflate and bind factories that hand that layout
 * id to ViewDataBinding. Overloads without a component argument forward with DataBindingUtil's
 * default component. No bindable variables are declared, so the binding carries only view
 * references.
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.R;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  /**
   * Differs from tabcontent below only in letter case; the subclass fills this one from the app id
   * tab_content.
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * The subclass fills this from the platform id android.R.id.tabcontent, not from an app id.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * The order of arguments is tabContent, tabcontent, tabhost; swapping the two FrameLayouts would
   * still compile, so their order must be kept.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding creates the binding registered for
    // R.layout.fragment_tab_home.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabHomeBinding)inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment; the returned root must be added to a container by the
    // caller.
    return (FragmentTabHomeBinding)inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }
}
