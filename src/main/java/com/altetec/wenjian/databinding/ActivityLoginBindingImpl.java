/*
 * Concrete binding for the login layout, driven by a bit set of dirty flags. Each setter or
 * LiveData change sets bits and asks for a rebind. executeBindings then clears the flags and
 * updates only the views whose masks match. The page supplies the close handler on mboundView1.
 * The view model supplies the agree handler on the checkbox and the oIsAgree LiveData that picks
 * the checkbox drawable. Both login buttons go through ClickCallback into
 * _internalCallbackOnClick, which calls viewModel.login with a channel. The setters and
 * executeBindings touch mDirtyFlags only under synchronized(this).
 */
package com.altetec.wenjian.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.altetec.wenjian.BR;
import com.altetec.wenjian.R;
import com.altetec.wenjian.module.login.FMLoginActivity;

import binding.BindingAdapters;
import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the two ClickCallback instances route clicks back here
 * with their source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views with an id but no binding expression are listed; the values are their slots 5 to
    // 8 in the bindings array, after slots 0 to 4, which hold the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_icon_iv, 5);
    sViewsWithIds.put(R.id.slog_tv, 6);
    sViewsWithIds.put(R.id.wechat_login_rl, 7);
    sViewsWithIds.put(R.id.policy_tv, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  private ActivityLoginBindingImpl.OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;
  private ActivityLoginBindingImpl.OnClickListenerImpl mViewModelOnClickAgreeAndroidViewViewOnClickListener;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 9-slot array (indexes 0 to 8), using sViewsWithIds
    // for the untagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: slot 0 holds viewModel.oIsAgree (see onFieldChange). The casts must
    // follow the slot layout, for example bindings[4] is ivCheckbox and bindings[2] is qqLoginBtn.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (Button) bindings[2]
        , (TextView) bindings[6]
        , (Button) bindings[3]
        , (RelativeLayout) bindings[7]
        );
    // These tags served only to locate the views during mapBindings, so they are cleared once the
    // views are held in fields.
    this.ivCheckbox.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.qqLoginBtn.setTag(null);
    this.wechatLoginBtn.setTag(null);
    setRootTag(root);
    // Source ids must match the cases in _internalCallbackOnClick: id 1 sends LoginChannel.QQ and
    // id 2 sends LoginChannel.WECHAT.
    mCallback2 = new ClickCallback(this, 2);
    mCallback1 = new ClickCallback(this, 1);
    // Marks the binding dirty so the first executeBindings wires every listener and the checkbox
    // drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x8 is contained in every mask checked in executeBindings (0xa, 0xc, 0xd and
            // 0x8), so setting it alone refreshes all branches.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for an unknown variable id so the caller can tell the variable does not
      // belong to this layout.
      if (BR.page == variableId) {
            setPage((FMLoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setPage(@Nullable FMLoginActivity Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x2 matches mask 0xa, so the next executeBindings rebuilds the close listener on
      // mboundView1.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }
  public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in masks 0xc and 0xd, so both the agree listener and the checkbox drawable,
      // with its LiveData registration, are refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOIsAgree((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOIsAgree(MutableLiveData<Boolean> ViewModelOIsAgree, int fieldId) {
    // Only a whole-value change (BR._all) counts. Returning true makes ViewDataBinding schedule a
    // rebind, in which the 0xd branch redraws the checkbox.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads the field once so both cases see the same view model; a click before any view model is
    // set does nothing.
    WeChatLoginViewModel viewModel = mViewModel;

    switch(sourceId) {
      case 1: {
        if (viewModel != null) {
          viewModel.login(LoginChannel.QQ);
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
          viewModel.login(LoginChannel.WECHAT);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelOIsAgree = null;
    FMLoginActivity page = mPage;
    Boolean viewModelOIsAgreeJavaLangObjectNull = false;
    View.OnClickListener pageOnClickCloseAndroidViewViewOnClickListener = null;
    WeChatLoginViewModel viewModel = mViewModel;
    View.OnClickListener viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
    MutableLiveData<Boolean> viewModelOIsAgree1 = null;
    Drawable viewModelOIsAgreeAndroidViewViewGetContextIvCheckboxAndroidDrawableIcCheckBoxUncheck = null;

    if ((dirtyFlags & 0xaL) != 0) {



            // A null page leaves the listener null, so mboundView1 gets a null listener in the 0xa
            // branch below.
            if (page != null) {
                // read page::onClickClose
                pageOnClickCloseAndroidViewViewOnClickListener = (((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl1()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page));
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {



            if (viewModel != null) {
                // read viewModel::onClickAgree
                viewModelOnClickAgreeAndroidViewViewOnClickListener = (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel));
            }
    }
    // 0xd also covers a change inside viewModel.oIsAgree (0x1). Registering here moves the observer to
    // the current LiveData, or drops it when viewModel is null.
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.oIsAgree
                viewModelOIsAgree1 = viewModel.oIsAgree;
            }
            updateLiveDataRegistration(0, viewModelOIsAgree1);


            if (viewModelOIsAgree1 != null) {
                // read viewModel.oIsAgree.getValue()
                viewModelOIsAgree = viewModelOIsAgree1.getValue();
            }


            // safeUnbox turns null (no view model, no LiveData or no value yet) into false, so the
            // unchecked drawable is chosen.
            viewModelOIsAgreeJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelOIsAgree);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelOIsAgreeJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // checked or unchecked box drawable, depending on viewModel.oIsAgree
            viewModelOIsAgreeAndroidViewViewGetContextIvCheckboxAndroidDrawableIcCheckBoxUncheck = viewModelOIsAgreeJavaLangObjectNull ? AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.user_check) : AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.user_uncheck);
    }

    if ((dirtyFlags & 0xdL) != 0) {

            // Example: setViewModel with oIsAgree holding true gives flags 0x4, which matches 0xd,
            // so ivCheckbox shows R.drawable.user_check. Setting false on that LiveData later sets
            // 0x1, also in 0xd, and the view switches to user_uncheck.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, viewModelOIsAgreeAndroidViewViewGetContextIvCheckboxAndroidDrawableIcCheckBoxUncheck);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setOnClick(this.ivCheckbox, viewModelOnClickAgreeAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, pageOnClickCloseAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {

            // The two callbacks are final objects, so they are attached only under 0x8, which only
            // invalidateAll and the initial all-ones flags set; setPage and setViewModel never
            // reattach them.
            BindingAdapters.setOnClick(this.qqLoginBtn, mCallback1);
            BindingAdapters.setOnClick(this.wechatLoginBtn, mCallback2);
    }
  }

  /**
   * One instance is reused across rebinds. setValue retargets it and returns null for a null page,
   * so the view then gets no listener.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private FMLoginActivity value;

    public OnClickListenerImpl1 setValue(FMLoginActivity value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClickClose(arg0);
    }
  }

  /**
   * Reused like OnClickListenerImpl1, but the target is the view model and clicks go to its onClickAgree
   * method.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private WeChatLoginViewModel value;

    public OnClickListenerImpl setValue(WeChatLoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClickAgree(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.oIsAgree
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.oIsAgree unchecked
        flag 5 (0x20L): viewModel.oIsAgree checked
    flag mapping end*/
}
