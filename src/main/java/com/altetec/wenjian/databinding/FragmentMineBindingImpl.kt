/*
 * Binds the profile screen's layout to a MineFragment page and a MineViewModel. The constructor
 * captures 15 views by index. setPage, setViewModel and changes to the view model's user LiveData
 * OR bits into mDirtyFlags and request a rebind. executeBindings consumes those bits to choose
 * which groups of views to refresh. The page feeds eight cached click listeners that route taps to
 * login, VIP, account settings, feedback, web pages, the update check or a clipboard copy. The
 * user value feeds the avatar, name, membership badges and expiry text, while two account rows
 * follow OperationSwitch only on a full invalidate.
 */
package com.altetec.wenjian.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binding.BindingAdapters
import com.altetec.wenjian.BR
import com.altetec.wenjian.R
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.AppUpdateBlock
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.OperationSwitch
import com.altetec.wenjian.module.login.FMLoginActivity
import com.altetec.wenjian.module.mine.MineFragment
import com.altetec.wenjian.module.mine.MineViewModel
import com.altetec.wenjian.module.vip.VipFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import config.UrlConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * All reads and writes of mDirtyFlags happen inside synchronized(this), so setters called from
 * other threads can add bits while a binding pass clears them without losing any.
 */
class FragmentMineBindingImpl : FragmentMineBinding {
    // 0x1: viewModel.oUser, 0x2: page, 0x4: viewModel, 0x8: invalidate all
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings is asked for 15 slots, one per bound view at indices 0 to 14. The filled array
     * is handed to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(
            component,
            root,
            15,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 passed to super reserves one observable local field, id 0, which executeBindings fills
     * with the user LiveData and onFieldChange listens to.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1) {
        // Each view is cast to the exact type its slot holds and its tag is cleared, so the
        // layout's binding tags do not linger on the views.
        val mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        val mboundView1 = bindings[1] as FrameLayout
        mboundView1.setTag(null)
        val mboundView10 = bindings[10] as FrameLayout
        mboundView10.setTag(null)
        val mboundView11 = bindings[11] as FrameLayout
        mboundView11.setTag(null)
        val mboundView12 = bindings[12] as FrameLayout
        mboundView12.setTag(null)
        val mboundView13 = bindings[13] as FrameLayout
        mboundView13.setTag(null)
        val mboundView14 = bindings[14] as FrameLayout
        mboundView14.setTag(null)
        val mboundView2 = bindings[2] as LinearLayout
        mboundView2.setTag(null)
        val mboundView3 = bindings[3] as QMUIRadiusImageView
        mboundView3.setTag(null)
        val mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        val mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        val mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        val mboundView7 = bindings[7] as FrameLayout
        mboundView7.setTag(null)
        val mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        val mboundView9 = bindings[9] as FrameLayout
        mboundView9.setTag(null)
        // setRootTag must run before invalidateAll so the root is linked to this binding when the
        // first rebind is scheduled.
        setRootTag(root)
        this.mboundView0 = mboundView0
        this.mboundView1 = mboundView1
        this.mboundView10 = mboundView10
        this.mboundView11 = mboundView11
        this.mboundView12 = mboundView12
        this.mboundView13 = mboundView13
        this.mboundView14 = mboundView14
        this.mboundView2 = mboundView2
        this.mboundView3 = mboundView3
        this.mboundView4 = mboundView4
        this.mboundView5 = mboundView5
        this.mboundView6 = mboundView6
        this.mboundView7 = mboundView7
        this.mboundView8 = mboundView8
        this.mboundView9 = mboundView9
        invalidateAll()
    }

    /**
     * Any nonzero bit, including the local 0x10 and 0x20 bits that are never stored back, means a
     * rebind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces rather than ORs the flags. Pending bits are dropped, which is harmless because 8
     * alone makes executeBindings refresh every group.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Only local field 0, the user LiveData registered in executeBindings, is observed. Any other
     * id returns false, so the base class schedules no rebind for it.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOUser(`object` as MutableLiveData<User?>?, fieldId)
            else -> false
        }
    }

    /**
     * Only a change reported as BR._all marks bit 0x1 and returns true. A change with any other
     * fieldId leaves the flags untouched and returns false.
     */
    private fun onChangeViewModelOUser(
        ViewModelOUser: MutableLiveData<User?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Returns false for variable ids this layout does not declare, so a caller can tell the value
     * was not accepted. A matching id is routed through the setter so its dirty bit is set.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            page = `object` as MineFragment?
        } else if (BR.viewModel == variableId) {
            viewModel = `object` as MineViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the page before marking bit 0x2, so the rebind it triggers reads the new page. Bit
     * 0x2 is inside mask 0xa, so the next pass rebuilds every click listener but leaves the user
     * views alone.
     */
    override fun setPage(@Nullable Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is inside mask 13, so a new view model makes the next pass re-register the user
     * LiveData and refresh the avatar, name and membership views.
     */
    override fun setViewModel(@Nullable viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed in one locked step. Any change arriving during the pass sets
     * fresh bits and schedules another pass instead of being wiped. Example: after setPage alone,
     * dirtyFlags is 0x2, so 0x2 & 0xa is nonzero and listeners are rebound, 0x2 & 13 is zero and
     * user views are skipped, and 0x2 & 8 is zero and visibility is skipped.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickContactImpl: OnClickListenerImpl? = null
        val page: MineFragment? = mPage
        var pageOnClickAccountSettingImpl: OnClickListenerImpl1? = null
        var pageOnClickFeedbackImpl: OnClickListenerImpl2? = null
        var pageOnClickAgreementImpl: OnClickListenerImpl3? = null
        var pageOnClickVipImpl: OnClickListenerImpl4? = null
        var pageOnClickPolicyImpl: OnClickListenerImpl5? = null
        var pageOnClickUpdateImpl: OnClickListenerImpl6? = null
        var pageOnClickLoginImpl: OnClickListenerImpl7? = null
        var viewModelOuserExpireTimeText: String? = null
        var viewModelOuserNikeName: String? = null
        var viewModelOuserValue: User? = null
        var viewModelOuserIsMember: Boolean = false
        var viewModelOuserIsNotMember: Boolean = false
        var viewModelOUserIsNull: Boolean = false
        var viewModelOuserAvatarUrl: String? = null
        val viewModel: MineViewModel? = mViewModel
        // Listeners are built only when the page or a full invalidate is dirty and a page exists.
        // With a null page the Impl locals stay null, and null is what the later setOnClick calls
        // receive.
        if ((dirtyFlags and 0xa.toLong()) != 0L && page != null) {
            // Each listener object is created once and kept in its field. Later passes only point
            // it at the current page through setValue, which returns the listener itself because
            // page is non-null here.
            var pageOnClickContactAndroidViewViewOnClickListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (pageOnClickContactAndroidViewViewOnClickListener == null) {
                pageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickContactAndroidViewViewOnClickListener = pageOnClickContactAndroidViewViewOnClickListener
            }
            pageOnClickContactImpl = pageOnClickContactAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickAccountSettingAndroidViewViewOnClickListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (pageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                pageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = pageOnClickAccountSettingAndroidViewViewOnClickListener
            }
            pageOnClickAccountSettingImpl = pageOnClickAccountSettingAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickFeedbackAndroidViewViewOnClickListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (pageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                pageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = pageOnClickFeedbackAndroidViewViewOnClickListener
            }
            pageOnClickFeedbackImpl = pageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickAgreementAndroidViewViewOnClickListener = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (pageOnClickAgreementAndroidViewViewOnClickListener == null) {
                pageOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = pageOnClickAgreementAndroidViewViewOnClickListener
            }
            pageOnClickAgreementImpl = pageOnClickAgreementAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickVipAndroidViewViewOnClickListener = this.mPageOnClickVipAndroidViewViewOnClickListener
            if (pageOnClickVipAndroidViewViewOnClickListener == null) {
                pageOnClickVipAndroidViewViewOnClickListener = OnClickListenerImpl4()
                this.mPageOnClickVipAndroidViewViewOnClickListener = pageOnClickVipAndroidViewViewOnClickListener
            }
            pageOnClickVipImpl = pageOnClickVipAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickPolicyAndroidViewViewOnClickListener = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (pageOnClickPolicyAndroidViewViewOnClickListener == null) {
                pageOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl5()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = pageOnClickPolicyAndroidViewViewOnClickListener
            }
            pageOnClickPolicyImpl = pageOnClickPolicyAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickUpdateAndroidViewViewOnClickListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (pageOnClickUpdateAndroidViewViewOnClickListener == null) {
                pageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl6()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = pageOnClickUpdateAndroidViewViewOnClickListener
            }
            pageOnClickUpdateImpl = pageOnClickUpdateAndroidViewViewOnClickListener!!.setValue(page)
            var pageOnClickLoginAndroidViewViewOnClickListener = this.mPageOnClickLoginAndroidViewViewOnClickListener
            if (pageOnClickLoginAndroidViewViewOnClickListener == null) {
                pageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl7()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = pageOnClickLoginAndroidViewViewOnClickListener
            }
            pageOnClickLoginImpl = pageOnClickLoginAndroidViewViewOnClickListener!!.setValue(page)
        }
        // Mask 13 covers the user LiveData, the view model and a full invalidate, which are the
        // only changes that can alter the displayed user.
        if ((dirtyFlags and 13.toLong()) != 0L) {
            var viewModelOUser: LiveData<out User?>? = null
            if (viewModel != null) {
                viewModelOUser = viewModel.oUser
            }
            // Registering under local id 0 swaps observation to the current view model's LiveData.
            // Passing null when there is no view model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelOUser)
            if (viewModelOUser != null) {
                viewModelOuserValue = viewModelOUser.value
            }
            // With no view model or an empty LiveData the value stays null. This takes the
            // logged-out path: bit 0x20, the login prompt as the name, and every member flag
            // false.
            viewModelOUserIsNull = viewModelOuserValue == null
            if ((dirtyFlags and 13.toLong()) != 0L) {
                // Bits 0x10 and 0x20 live only in this local copy and record which user branch
                // applies. The nickname read below depends on 0x10.
                dirtyFlags = if (viewModelOUserIsNull) {
                    dirtyFlags or 32 // 0x20
                } else {
                    dirtyFlags or 16 // 0x10
                }
            }
            var viewModelOuserExpireTime: String? = null
            if (viewModelOuserValue != null) {
                viewModelOuserAvatarUrl = viewModelOuserValue.avatarUrl
                viewModelOuserIsMember = viewModelOuserValue.mStatus
                viewModelOuserExpireTime = viewModelOuserValue.expireTime
            }
            // Derived after the null check. Example: a user whose mStatus is false, or no user at
            // all, gives isMember false and isNotMember true, so only the VIP entry view 6 is
            // shown.
            viewModelOuserIsNotMember = !viewModelOuserIsMember
            // The fixed label is concatenated with whatever expireTime holds. A null expireTime is
            // still concatenated rather than skipped.
            viewModelOuserExpireTimeText = "会员到期时间：" + viewModelOuserExpireTime
        }
        // the nickname is only read when a user is present (flag 0x10)
        if ((dirtyFlags and 16.toLong()) != 0L && viewModelOuserValue != null) {
            viewModelOuserNikeName = viewModelOuserValue.nickName
        }
        // Overrides the nickname with the login prompt only when no user is present. When no
        // user-related bit is dirty the value is set to null, but it is not applied because the
        // setText block below is skipped under the same mask.
        if ((dirtyFlags and 13.toLong()) != 0L) {
            if (viewModelOUserIsNull) {
                viewModelOuserNikeName = "请登录"
            }
        } else {
            viewModelOuserNikeName = null
        }
        // Visibility depends only on OperationSwitch, not on any bound variable, so it is applied on
        // a full invalidate alone. Toggling the switch later needs invalidateAll() to take effect.
        if ((dirtyFlags and 8.toLong()) != 0L) {
            BindingAdapters.setVisible(mboundView1, !OperationSwitch.isAccountHidden())
            BindingAdapters.setVisible(mboundView14, !OperationSwitch.isAccountHidden())
        }
        // All eight click targets are rebound together, so a page change never leaves some views
        // pointing at an older fragment.
        if ((dirtyFlags and 10.toLong()) != 0L) {
            BindingAdapters.setOnClick(mboundView10, pageOnClickContactImpl)
            BindingAdapters.setOnClick(mboundView11, pageOnClickAgreementImpl)
            BindingAdapters.setOnClick(mboundView12, pageOnClickPolicyImpl)
            BindingAdapters.setOnClick(mboundView13, pageOnClickUpdateImpl)
            // View 14 is both toggled by OperationSwitch above and wired to the account-settings
            // listener here. The two are governed by different masks, 8 and 0xa.
            BindingAdapters.setOnClick(mboundView14, pageOnClickAccountSettingImpl)
            BindingAdapters.setOnClick(mboundView2, pageOnClickLoginImpl)
            BindingAdapters.setOnClick(mboundView6, pageOnClickVipImpl)
            BindingAdapters.setOnClick(mboundView9, pageOnClickFeedbackImpl)
        }
        // Repeats mask 13 so the user views are written only when the user values above were
        // actually recomputed in this pass.
        if ((dirtyFlags and 13.toLong()) != 0L) {
            // The default avatar drawable is resolved against the image view's own context and
            // passed as the third argument alongside the user's avatar URL.
            BindingAdapters.loadImage(mboundView3, viewModelOuserAvatarUrl, AppCompatResources.getDrawable(
                mboundView3.getContext(), R.drawable.user_default_avatar), null)
            TextViewBindingAdapter.setText(mboundView4, viewModelOuserNikeName)
            // Views 5 and 7 show for members and view 6 for non-members. Example: mStatus true
            // makes 5 and 7 visible and 6 hidden.
            BindingAdapters.setVisible(mboundView5, viewModelOuserIsMember)
            BindingAdapters.setVisible(mboundView6, viewModelOuserIsNotMember)
            BindingAdapters.setVisible(mboundView7, viewModelOuserIsMember)
            TextViewBindingAdapter.setText(mboundView8, viewModelOuserExpireTimeText)
        }
    }

    /**
     * Each field holds the view from the same index of the bindings array. Index order, not the
     * numeric suffix order, is what mapBindings filled.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: FrameLayout
    private val mboundView10: FrameLayout
    private val mboundView11: FrameLayout
    private val mboundView12: FrameLayout
    private val mboundView13: FrameLayout
    private val mboundView14: FrameLayout
    private val mboundView2: LinearLayout
    private val mboundView3: QMUIRadiusImageView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: FrameLayout
    private val mboundView8: TextView
    private val mboundView9: FrameLayout

    /**
     * Cached listener instances, created lazily in executeBindings and reused across passes. Only
     * the fragment they reference changes.
     */
    @Nullable
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    @Nullable
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    @Nullable
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    @Nullable
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    @Nullable
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    @Nullable
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    @Nullable
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null

    @Nullable
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl7? = null

    /**
     * Every listener class follows one pattern: setValue stores the fragment and returns itself
     * only for a non-null fragment. onClick then assumes a fragment was set, since it dereferences
     * value with !!.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        // copies the contact e-mail address to the clipboard
        override fun onClick(arg0: View) {
            // The system clipboard is fetched by its service name string and cast to
            // ClipboardManager. The clip is labelled "code", and a short toast confirms the copy.
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            val systemService = context.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", "support@mail.example"))
            ToastUtil.showShort(value, "已复制邮箱地址")
        }

    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Checks the stored user through AccountHelper.getUser rather than the view model. A
         * missing user gets a long "not logged in" toast instead of opening account settings.
         */
        override fun onClick(arg0: View) {
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            if (AccountHelper.getUser(context) == null) {
                ToastUtil.showLong(value, "未登录")
            } else {
                FragmentStarter.startFragment(FragmentStarter(value), AccountSettingFragment::class.java)
            }
        }

    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Opens the feedback screen through FragmentStarter with no extra checks.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            FragmentStarter.startFragment(FragmentStarter(value), FeedbackFragment::class.java)
        }

    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Opens the user agreement URL from UrlConfig in WebPageFragment with its title and the
         * same trailing argument, 120, that the privacy listener passes.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, UrlConfig.userUrl, "用户协议", 120)
        }

    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        // not logged in: open login; logged in without membership: open the VIP page
        override fun onClick(arg0: View) {
            // A logged-in user who is already VIP gets no response from this tap.
            val value = this.value!!
            val context: Context = value.requireContext()
            if (!AccountHelper.isLoggedIn(context)) {
                FMLoginActivity.launch(value)
            } else {
                val context1: Context = value.requireContext()
                if (!AccountHelper.isVip(context1)) {
                    val starter = FragmentStarter(value)
                    // The request code is set on the starter before startFragment, so the VIP
                    // screen is opened under 1103 rather than through the plain static call the
                    // other listeners use.
                    starter.requestCode = 1103
                    FragmentStarter.startFragment(starter, VipFragment::class.java)
                }
            }
        }

    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Same launch path as the agreement listener but with the privacy URL and title.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, UrlConfig.privacyUrl, "隐私政策", 120)
        }

    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Reads the flag through the fragment's view model cast to AhzyMineViewModel. Both false
         * and a null value take the toast branch. Only an explicit true launches AppUpdateBlock as
         * a coroutine in the fragment's scope.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            if ((value.getViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                value.launch(block = AppUpdateBlock(value as AhzyMineFragment, null) as suspend CoroutineScope.() -> Unit)
            } else {
                ToastUtil.showShort(value, "当前已是最新版本")
            }
        }

    }

    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Taps on the profile header start login only when logged out. A logged-in tap does
         * nothing.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            if (!AccountHelper.isLoggedIn(context)) {
                FMLoginActivity.launch(value)
            }
        }

    }

    /**
     * Both tables are null, so the layout has no included layouts and no extra id-only views.
     * mapBindings fills just the 15 tagged views.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}
