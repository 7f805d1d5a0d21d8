/*
 * Provides a typed handle for the fragment_multipled_detail layout. It holds five final view
 * references set once in the constructor (two text views, a FrameLayout named tab, an
 * IQMUITabSegment and a QMUIViewPager) plus bindable slots for a MultipledDetailFragment page and
 * a MultipledDetailViewModel. A subclass resolves the views and passes them up, and the static
 * inflate and bind methods route through ViewDataBinding with this layout id, falling back to the
 * default component. Callers use the view fields directly and set page and view model through the
 * abstract setters.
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
import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.altetec.wenjian.module.multipledetail.MultipledDetailFragment;
import com.altetec.wenjian.module.multipledetail.MultipledDetailViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentMultipledDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final FrameLayout tab;

  /**
   * Typed as IQMUITabSegment from a different package than the QMUI widgets, so the subclass must
   * cast its slot to exactly this type.
   */
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * tabLayout and viewPager are separate fields; nothing in this class links them.
   */
  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected MultipledDetailFragment mPage;

  @Bindable
  protected MultipledDetailViewModel mViewModel;

  /**
   * Views are taken in alphabetical order of field name; deleteTv and titleTv are both TextView,
   * so swapping them compiles but exchanges the two views.
   */
  public FragmentMultipledDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteTv, FrameLayout tab, IQMUITabSegment tabLayout,
      TextView titleTv, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the subclass chooses whether storing a page also marks bindings dirty.
   */
  public abstract void setPage(@Nullable MultipledDetailFragment page);

  @Nullable
  public MultipledDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MultipledDetailViewModel viewModel);

  @Nullable
  public MultipledDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultipledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultipledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultipledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipledDetailBinding>inflateInternal(inflater, R.layout.fragment_multipled_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMultipledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root carries no parent's layout params and must be attached
    // by the caller.
    return ViewDataBinding.<FragmentMultipledDetailBinding>inflateInternal(inflater, R.layout.fragment_multipled_detail, null, false, component);
  }

  public static FragmentMultipledDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipledDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultipledDetailBinding)bind(component, view, R.layout.fragment_multipled_detail);
  }
}
