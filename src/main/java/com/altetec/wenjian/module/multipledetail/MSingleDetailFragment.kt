/*
 * Shows one tab of files as a list that has no pull-to-refresh and no load-more, backed by an
 * MSingleDetailViewModel that Koin builds from the fragment's arguments and context. Long presses
 * toggle an item's flags and keep the view model's selectedItems in step. The parent
 * MultipledDetailFragment's delete text view is visible only while something is selected, and
 * clicking it opens a confirm dialog. A tap on delete_btn deletes the item's app package; any
 * other tap opens its path. onActivityCreated binds the layout and starts the first load.
 */
package com.altetec.wenjian.module.multipledetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import apkclean.ApkCleanUtils
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.altetec.wenjian.R
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.databinding.MFragmentSigleDetailBinding
import com.altetec.wenjian.module.base.CommonDeleteConfirmDialog
import com.altetec.wenjian.module.base.MYBaseListFragment
import fileopen.FileOpener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.StatusBarUtil

/**
 * 功能详情
 *
 */
class MSingleDetailFragment :
    MYBaseListFragment<MFragmentSigleDetailBinding, MSingleDetailViewModel, FileManageData>() {

    companion object {
        const val INIT_VALUE = 0

        /**
         * Builds one page through the fragment factory. The arguments carry the keys
         * MSingleDetailViewModel reads: the tab's type, its title and the volume it scans.
         */
        fun create(fragmentManager: FragmentManager, mimeType: String, title: String, volumeName: String): Fragment {
            // Creating through the fragment factory lets any custom factory set on the manager
            // build the instance; the arguments are attached afterwards.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                MSingleDetailFragment::class.java.classLoader!!,
                MSingleDetailFragment::class.java.name
            )
            fragment.arguments = Bundle().apply {
                putString("show_mimetype", mimeType)
                // The title goes under "volume_name", and the volumeName parameter goes under
                // "volume_type_name", the key the view model switches on.
                putString("volume_name", title)
                putString("volume_type_name", volumeName)
            }
            return fragment
        }
    }

    /**
     * Stays null unless the parent is MultipledDetailFragment, and then the visibility updates
     * below do nothing.
     */
    private var deleteTextView: TextView? = null
    /**
     * Holds the most recent dialog opened from the delete button.
     */
    var deleteDialog: CommonDeleteConfirmDialog? = null

    // 是否有长按多选功能
    private val selectMode = true

    /**
     * The long press is consumed in every case.
     */
    override fun onItemLongClick(itemView: View, view: View, item: FileManageData):Boolean {
        if (selectMode) {
            val viewModel = getViewModel()
            val isSelected = item.isLongSelect.get()

            val selectedItems = viewModel.selectedItems
            // On the first long press the item is unselected and gets added; on the next its flag
            // is true, so it is removed and the list follows the flag.
            if (selectedItems.contains(item) && isSelected) {
                selectedItems.remove(item)
            } else if (!isSelected) {
                selectedItems.add(item)
            }

            val isLongSelect = !item.isLongSelect.get()
            item.isLongSelect.set(isLongSelect)

            // The menu flag flips on every long press, just like the selection flag.
            val isShow = !item.isShowSelectMenu.get()
            item.isShowSelectMenu.set(isShow)

            // INVISIBLE hides the button but keeps its layout space.
            if (selectedItems.size > 0) {
                deleteTextView?.visibility=View.VISIBLE
            } else {
                deleteTextView?.visibility=View.INVISIBLE
            }
            return true
        }
        return true
    }

    override fun onItemClick(itemView: View, view: View, item: FileManageData) {
        if (view.id == R.id.delete_btn) {
                ApkCleanUtils.deleteApp(item.appPackName)
        } else {
            FileOpener.open(requireActivity(), item.path)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(activity)

        // Only inside MultipledDetailFragment does this page get the shared delete button;
        // elsewhere selection still works with no delete control.
        val parent = parentFragment
        if (parent is MultipledDetailFragment) {
            deleteTextView = parent.mViewBinding.deleteTv
            deleteTextView?.setOnClickListener{
                // After confirmation DeleteDialogListener closes the dialog, deletes the selected
                // files and reloads the list.
                deleteDialog = CommonDeleteConfirmDialog(DeleteDialogListener(this, it))
                deleteDialog?.show(requireActivity().supportFragmentManager, null)
            }
        }

        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        // Pull-to-refresh is disabled below, so this is the only load started here.
        getViewModel().refresh()
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Koin receives the arguments bundle set in create, plus the context, as parameters; the view
     * model reads its keys from that bundle.
     */
    private val viewModelLazy =
        viewModel<MSingleDetailViewModel> { parametersOf(arguments, context) }

    override fun getViewModel(): MSingleDetailViewModel = viewModelLazy.value

    override val pageAdapter = createPageAdapter()

    /**
     * Everything comes from a single loadItems call, with no paging.
     */
    override fun getLoadMoreType(): LoadMoreType
        = LoadMoreType.NONE
}
