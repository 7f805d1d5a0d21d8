/*
 * Shows one category of recent files or apps as a list and opens the item the user taps.
 * newInstance stores the category key and title as arguments, and the view model is built from
 * those arguments, so they must be set before mViewModel is first read. The list is reloaded on
 * each resume once storage read permission is held. The all category also asks for that permission
 * during setup.
 */
package com.altetec.wenjian.module.recently

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import adapter.appItemPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.github.dfqin.grantor.PermissionsUtil
import com.altetec.wenjian.R
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.databinding.SigleRecentDetailBinding
import com.altetec.wenjian.module.base.MYBaseListFragment
import com.altetec.wenjian.util.requestPermissions
import applaunch.AppLauncher
import fileopen.FileOpener
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ViewModelParamsFactory
import util.StatusBarUtil

class SingleRecentetFragment: MYBaseListFragment<SigleRecentDetailBinding, SingleRecentViewModel, FileManageData>() {

    companion object{
        /**
         * The fragment factory instantiates the class by name, so the manager can recreate it with
         * the same arguments after a restore; volumeName receives the tab title.
         */
        fun newInstance(fragmentManager: FragmentManager, mimetype: String, volumeName: String): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                SingleRecentetFragment::class.java.classLoader!!,
                SingleRecentetFragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putString("show_mimetype", mimetype)
            bundle.putString("volume_name", volumeName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isRefreshEnabled() = false

    override fun isSwipeEnabled() = false

    /**
     * Created together with the fragment, before any view exists; pageAdapter exposes it to the
     * base list fragment.
     */
    private val adapter = appItemPageAdapter(this)

    private val mViewModel : SingleRecentViewModel by viewModel( parameters = { ViewModelParamsFactory.create(arguments,context) })

    override fun getViewModel() = mViewModel

    override val pageAdapter get() = adapter

    override fun onItemChildClick(itemView: View, view: View, item: FileManageData) {
        // A tap on launch_iv starts the app by its package name; a tap on any other child view
        // opens the item's path as a file.
        if (view.id == R.id.launch_iv) AppLauncher.launch(item.appPackName) else FileOpener.open(requireActivity(), item.path)
    }

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel=this.mViewModel
        mViewBinding.lifecycleOwner=this
        // Only the all page asks for permission here, and the refresh runs from the request
        // callback, so the list can load once permission is given.
        if (mViewModel.mimeType=="all"){
            requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)){
                mViewModel.refresh()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val mPermissionList = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Other pages never request the permission themselves, so their lists stay unloaded until
        // it has been granted elsewhere.
        if (PermissionsUtil.hasPermission(requireActivity(), *mPermissionList)) {
            //拥有储存权限
            mViewModel.refresh()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
