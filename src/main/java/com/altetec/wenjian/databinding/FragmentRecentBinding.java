/*
 * Holds typed references to the eleven id'd views of the fragment_recent layout and provides
 * static factories that create a binding for it. The inflate overloads build the views from the
 * layout resource, and the bind overloads wrap a view that already exists. Both paths end in
 * ViewDataBinding, which creates the concrete subclass that fills these fields through the
 * constructor. Overloads without a component argument pass DataBindingUtil's default component, so
 * every path resolves the same layout id.
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.R;
import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentRecentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFl;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView unitSpace;

  @NonNull
  public final TextView userSpace;

  @NonNull
  public final TextView userUnitSpace;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Subclasses pass in views they have already looked up in the inflated tree. The fields are
   * final, so each reference stays fixed for the life of the binding. A view of another type would
   * make the subclass's cast throw ClassCastException before this constructor runs.
   */
  public FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFl, QMUIProgressBar progressBar, TextView progressTv, LinearLayout rightLl,
      FrameLayout tab, IQMUITabSegment tabLayout, TextView totalSpace, TextView unitSpace,
      TextView userSpace, TextView userUnitSpace, QMUIViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFl = leftFl;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.rightLl = rightLl;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.totalSpace = totalSpace;
    this.unitSpace = unitSpace;
    this.userSpace = userSpace;
    this.userUnitSpace = userUnitSpace;
    this.viewPager = viewPager;
  }

  public static FragmentRecentBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component, which passes fragment_recent
    // as the expected layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated views and becomes their parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding creating a binding for R.layout.fragment_recent, which is
    // always a subclass of this type.
    return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecentBinding)inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (FragmentRecentBinding)inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
  }
}
