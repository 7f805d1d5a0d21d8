/*
 * Shows one category of files or apps, chosen by the "show_mimetype" and "volume_name" arguments
 * that SingleDetailLauncher supplies. onActivityCreated sets the title and binds the layout to
 * this fragment and its view model. It then runs the first refresh and may preload an interstitial
 * ad. A long press toggles an item in the view model's selectedItems, which decides whether the
 * delete button is visible. That button opens a confirmation dialog whose DeleteDialogCallback
 * reaches back into deleteDialog and mViewModel. pageState follows onPause and onResume and is
 * reported through getPageState.
 */
package com.altetec.wenjian.module.singledetail

import adapter.appItemPageAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import applaunch.AppLauncher
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.util.OperationSwitch
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.altetec.wenjian.R
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.databinding.FragmentSigleDetailBinding
import com.altetec.wenjian.module.base.CommonDeleteConfirmDialog
import com.altetec.wenjian.module.base.MYBaseListFragment
import com.altetec.wenjian.module.home.HomeHeadTabFragment
import fileopen.FileOpener
import listener.ItemActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ViewModelParamsFactory
import util.StatusBarUtil
import preference.PreferenceHelper

class SingleDetailFragment :
    MYBaseListFragment<FragmentSigleDetailBinding, SingleDetailViewModel, FileManageData>(),
    ItemActionListener {

    override val pageAdapter = appItemPageAdapter(this)

    private val interstitialLoader by lazy {
        InterstitialAdLoader(requireActivity(), this, InterstitialConfig())
    }

    private var pageState: PageState = PageState.FOREGROUND
    override fun getPageState(): PageState = pageState

    /**
     * Built by Koin with parameters made from the fragment arguments and context, so the view
     * model's mimeType comes from "show_mimetype".
     */
    val mViewModel: SingleDetailViewModel by viewModel(parameters = {
        ViewModelParamsFactory.create(arguments, context)
    })

    override fun getViewModel() = mViewModel

    /**
     * Kept here so DeleteDialogCallback can dismiss it. Each click on the delete button replaces
     * it with a new dialog.
     */
    var deleteDialog: CommonDeleteConfirmDialog? = null

    /**
     * The launch icon starts the item's app by package name. A click on any other child view opens
     * the item's path as a file.
     */
    override fun onItemChildClick(itemView: View, view: View, item: FileManageData) {
        when (view.id) {
            R.id.launch_iv -> {
                AppLauncher.launch(item.appPackName)
            }

            else -> {
                FileOpener.open(requireActivity(), item.path)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(activity)

        arguments?.getString("volume_name", "")?.let {
            mViewBinding.titleTv.text = it
        }

        arguments?.getString("volume_name", "")?.let {
            // For the "应用" list, deleting is turned off: long presses no longer select anything
            // and the delete button stays hidden.
            if (it == "应用") {
                canDelete = false
                mViewBinding.deleteTv.visibility = View.INVISIBLE
            }

        }
        // The delete button asks for confirmation first; DeleteDialogCallback deletes the selected
        // files once the user confirms.
        mViewBinding.deleteTv.setOnClickListener {
            deleteDialog = CommonDeleteConfirmDialog(DeleteDialogCallback(this, it))
            deleteDialog?.show(requireActivity().supportFragmentManager, null)
        }
        // The binding fields are set before refresh so the layout is bound to the page and view
        // model when the first results arrive.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        mViewModel.refresh()

        // If the "download_free_times_good_comment_dialog" switch is off, the "ad_syry_chapin"
        // switch alone decides. If it is on, the ad is also gated on the "good_comment_guide"
        // preference being true.
        fun shouldShowInterstitial(): Boolean {
            val context = requireContext()
            return if (!OperationSwitch.isEnabled("download_free_times_good_comment_dialog")) {
                OperationSwitch.isEnabled("ad_syry_chapin")
            }
            else if (PreferenceHelper.getBoolean(
                    context,
                    "good_comment_guide",
                    false
                )
            ) {
                OperationSwitch.isEnabled("ad_syry_chapin")
            }
            else {
                false
            }
        }

        if (shouldShowInterstitial()) {
            // Both listener callbacks are empty, so this call only preloads the ad and nothing is
            // shown from here.
            interstitialLoader.load(null, object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(placementId: String?) {
                }

                override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {
                }
            })
        }
    }




    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }


    /**
     * Cleared in onActivityCreated for the apps list and checked on every long press.
     */
    var canDelete: Boolean = true

    override fun onItemLongClick(itemView: View, view: View, item: FileManageData): Boolean {
        if (canDelete) {
            val deleteTextView = mViewBinding.deleteTv

            val isLongSelect = item.isLongSelect.get()
            // A selected item whose flag is set is removed, and an item whose flag is clear is
            // added. The flags are then flipped. For example, the first press on an item adds it
            // and sets isLongSelect to true, and a second press removes it and clears the flag. If
            // the flag is set but the item is not in the list, only the flags change.
            if ((mViewModel.selectedItems.contains(item) && isLongSelect)) {
                mViewModel.selectedItems.remove(item)
            }
            else if (!isLongSelect) {
                mViewModel.selectedItems.add(item)
            }

            item.isLongSelect.set(!item.isLongSelect.get())
            item.isShowSelectMenu.set(!item.isShowSelectMenu.get())

            // The delete button is visible while at least one item is selected.
            if (mViewModel.selectedItems.size > 0) {
                deleteTextView.visibility = View.VISIBLE
            }
            else {
                deleteTextView.visibility = View.INVISIBLE
            }
        }

        // The press is always consumed, even when deleting is off.
        return true
    }

    /**
     * The list is shown whole, with no paging, no pull-to-refresh and no empty view.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun isEmptyViewEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    object SingleDetailLauncher {
        /**
         * The keys put here are the ones read by SingleDetailViewModel and onActivityCreated.
         */
        fun start(any: HomeHeadTabFragment, mimetype: String, volumeName: String) {
            val builder = FragmentStarter(any)
            builder.put("show_mimetype", mimetype)
            builder.put("volume_name", volumeName)
            FragmentStarter.startFragment(builder, SingleDetailFragment::class.java)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
