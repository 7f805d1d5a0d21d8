/*
 * Declares the binding for one recent files tab. recyclerView, the single view with an id, is
 * handed in by the subclass constructor, and page and viewModel are kept for the layout. inflate
 * gives R.layout.sigle_recent_detail to ViewDataBinding.inflateInternal, which returns the binding
 * class registered for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.wenjian.R;
import com.altetec.wenjian.module.recently.SingleRecentetFragment;
import com.altetec.wenjian.module.recently.SingleRecentViewModel;

/**
 * Binding for R.layout.sigle_recent_detail, one tab of the recent files page: the file list plus
 * the page and viewModel variables.
 */
public abstract class SigleRecentDetailBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it is the same view for as long as the binding
   * lives.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SingleRecentetFragment mPage;

  @Bindable
  protected SingleRecentViewModel mViewModel;

  public SigleRecentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SingleRecentetFragment page);

  @Nullable
  public SingleRecentetFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SingleRecentViewModel viewModel);

  @Nullable
  public SingleRecentViewModel getViewModel() {
    // Returns what setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static SigleRecentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigleRecentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller attaches the view.
    return ViewDataBinding.<SigleRecentDetailBinding>inflateInternal(inflater, R.layout.sigle_recent_detail, root, attachToRoot, component);
  }
}
