/*
 * Declares the binding for one file list tab. The only view with an id, recyclerView, comes from
 * the subclass constructor, and page and viewModel are held for the layout. inflate passes
 * R.layout.m_fragment_sigle_detail to ViewDataBinding.inflateInternal, which returns the binding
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
import com.altetec.wenjian.module.multipledetail.MSingleDetailFragment;
import com.altetec.wenjian.module.multipledetail.MSingleDetailViewModel;

/**
 * Binding for R.layout.m_fragment_sigle_detail, one tab of the WeChat/QQ files page: the file list
 * plus the page and viewModel variables.
 */
public abstract class MFragmentSigleDetailBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it names the same view for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MSingleDetailFragment mPage;

  @Bindable
  protected MSingleDetailViewModel mViewModel;

  public MFragmentSigleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MSingleDetailFragment page);

  @Nullable
  public MSingleDetailFragment getPage() {
    // Returns the last value setPage stored, or null before any call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable MSingleDetailViewModel viewModel);

  @Nullable
  public MSingleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MFragmentSigleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFragmentSigleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<MFragmentSigleDetailBinding>inflateInternal(inflater, R.layout.m_fragment_sigle_detail, root, attachToRoot, component);
  }
}
