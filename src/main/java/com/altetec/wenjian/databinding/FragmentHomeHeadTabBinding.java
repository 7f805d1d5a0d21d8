/*
 * Declares the typed handle for the fragment_home_head_tab layout: thirty-one final view
 * references, set once in the constructor, plus two bindable slots for a HomeHeadTabFragment page
 * and a HomeHeadTabViewModel. A subclass resolves the views from the inflated tree and passes them
 * up. The static inflate and bind methods route through ViewDataBinding with this layout id, using
 * the default component when none is given. Callers read the view fields directly and set page and
 * view model through the abstract setters, whose storage the subclass controls.
 */
package com.altetec.wenjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.wenjian.R;
import com.altetec.wenjian.module.home.HomeHeadTabFragment;
import com.altetec.wenjian.module.home.HomeHeadTabViewModel;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class FragmentHomeHeadTabBinding extends ViewDataBinding {
  /**
   * Twenty-two of the views form eleven pairs sharing a prefix, a LinearLayout ending in Ll with a
   * TextView ending in Tv; the other nine stand alone.
   */
  @NonNull
  public final LinearLayout apkLl;

  @NonNull
  public final TextView apkTv;

  @NonNull
  public final FrameLayout leftFl;

  /**
   * progressBar is the one view of a QMUI type; every other field is a platform widget.
   */
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LinearLayout qitaLl;

  @NonNull
  public final TextView qitaTv;

  @NonNull
  public final LinearLayout qqLl;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final LinearLayout spLl;

  @NonNull
  public final TextView spTv;

  /**
   * The four space fields are bare TextViews with no Ll container of their own; the subclass fills
   * them from slots 4, 5, 7 and 8.
   */
  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView unitSpace;

  @NonNull
  public final TextView userSpace;

  @NonNull
  public final TextView userUnitSpace;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final LinearLayout wdLl;

  @NonNull
  public final TextView wdTv;

  @NonNull
  public final LinearLayout weixinLl;

  @NonNull
  public final TextView weixinTv;

  @NonNull
  public final LinearLayout xiazaiLl;

  @NonNull
  public final TextView xiazaiTv;

  @NonNull
  public final LinearLayout yingyongLl;

  @NonNull
  public final TextView yingyongTv;

  @NonNull
  public final LinearLayout yyLl;

  @NonNull
  public final TextView yyTv;

  @NonNull
  public final LinearLayout zipLl;

  @NonNull
  public final TextView zipTv;

  @NonNull
  public final LinearLayout zpLl;

  @NonNull
  public final TextView zpTv;

  /**
   * mPage and mViewModel start null and change only through the subclass's setters; the getters
   * below return them unchanged.
   */
  @Bindable
  protected HomeHeadTabFragment mPage;

  @Bindable
  protected HomeHeadTabViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Many share the type TextView or LinearLayout, so a caller that swaps two of them still
   * compiles and wires the wrong view to a field.
   */
  public FragmentHomeHeadTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apkLl, TextView apkTv, FrameLayout leftFl, QMUIProgressBar progressBar,
      TextView progressTv, LinearLayout qitaLl, TextView qitaTv, LinearLayout qqLl, TextView qqTv,
      LinearLayout rightLl, LinearLayout spLl, TextView spTv, TextView totalSpace,
      TextView unitSpace, TextView userSpace, TextView userUnitSpace, ImageView vipIv,
      LinearLayout wdLl, TextView wdTv, LinearLayout weixinLl, TextView weixinTv,
      LinearLayout xiazaiLl, TextView xiazaiTv, LinearLayout yingyongLl, TextView yingyongTv,
      LinearLayout yyLl, TextView yyTv, LinearLayout zipLl, TextView zipTv, LinearLayout zpLl,
      TextView zpTv) {
    // Java requires this call first; each final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.apkLl = apkLl;
    this.apkTv = apkTv;
    this.leftFl = leftFl;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.qitaLl = qitaLl;
    this.qitaTv = qitaTv;
    this.qqLl = qqLl;
    this.qqTv = qqTv;
    this.rightLl = rightLl;
    this.spLl = spLl;
    this.spTv = spTv;
    this.totalSpace = totalSpace;
    this.unitSpace = unitSpace;
    this.userSpace = userSpace;
    this.userUnitSpace = userUnitSpace;
    this.vipIv = vipIv;
    this.wdLl = wdLl;
    this.wdTv = wdTv;
    this.weixinLl = weixinLl;
    this.weixinTv = weixinTv;
    this.xiazaiLl = xiazaiLl;
    this.xiazaiTv = xiazaiTv;
    this.yingyongLl = yingyongLl;
    this.yingyongTv = yingyongTv;
    this.yyLl = yyLl;
    this.yyTv = yyTv;
    this.zipLl = zipLl;
    this.zipTv = zipTv;
    this.zpLl = zpLl;
    this.zpTv = zpTv;
  }

  /**
   * Abstract, so the subclass decides whether setting the page also schedules a rebind.
   */
  public abstract void setPage(@Nullable HomeHeadTabFragment page);

  @Nullable
  public HomeHeadTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeHeadTabViewModel viewModel);

  @Nullable
  public HomeHeadTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument form below differs only in fixing the parent to null and attachToRoot to
    // false.
    return ViewDataBinding.<FragmentHomeHeadTabBinding>inflateInternal(inflater, R.layout.fragment_home_head_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHeadTabBinding>inflateInternal(inflater, R.layout.fragment_home_head_tab, null, false, component);
  }

  public static FragmentHomeHeadTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHeadTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for fragment_home_head_tab on an existing view to this
    // type.
    return (FragmentHomeHeadTabBinding)bind(component, view, R.layout.fragment_home_head_tab);
  }
}
