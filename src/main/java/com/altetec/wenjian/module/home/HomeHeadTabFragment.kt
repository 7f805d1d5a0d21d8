package com.altetec.wenjian.module.home

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import background.BackgroundTaskRunner
import com.altetec.wenjian.databinding.FragmentHomeHeadTabBinding
import com.altetec.wenjian.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页：存储空间概况和各文件分类入口
 *
 * Every entry asks for storage permission first (the click listeners), then opens its category
 * list; the WeChat and QQ entries open MultipledDetailFragment, the VIP header login or the VIP
 * page.
 */
class HomeHeadTabFragment : MYBaseFragment<FragmentHomeHeadTabBinding, HomeHeadTabViewModel>() {

    companion object {
        /**
         * The volume names of the WeChat and QQ entries; MSingleDetailViewModel picks the folders
         * to scan by them.
         */
        const val VOLUME_WECHAT = "微信"
        const val VOLUME_QQ = "QQ文件"
    }

    private val mViewModel by viewModel<HomeHeadTabViewModel>()

    override fun getViewModel(): HomeHeadTabViewModel = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Without a lifecycle owner, LiveData read in the layout would not update the views after
        // the first bind.
        mViewBinding.lifecycleOwner = this

        // VIP 头：登录或开通 VIP
        mViewBinding.vipIv.setOnClickListener(HeadTabActionClickListener(this, 0))

        // 分类入口，在布局中的顺序：图片、视频、音频、文档、应用、下载
        mViewBinding.zpLl.setOnClickListener(HomeHeadTabClickListener(this, 0))
        // Both listener classes use indices 0 to 2. The class, not the number, tells the entries
        // apart.
        mViewBinding.spLl.setOnClickListener(HomeHeadTabActionListener(this, 0))
        mViewBinding.yyLl.setOnClickListener(HomeHeadTabClickListener(this, 1))
        mViewBinding.wdLl.setOnClickListener(HomeHeadTabActionListener(this, 1))
        mViewBinding.yingyongLl.setOnClickListener(HomeHeadTabClickListener(this, 2))
        mViewBinding.xiazaiLl.setOnClickListener(HomeHeadTabActionListener(this, 2))

        // 其他、微信、QQ
        mViewBinding.qitaLl.setOnClickListener(HeadTabPermissionClickListener(this, 0))
        // The number picks which granted callback the listener runs.
        mViewBinding.weixinLl.setOnClickListener(HeadTabPermissionClickListener(this, 1))
        mViewBinding.qqLl.setOnClickListener(HeadTabPermissionClickListener(this, 2))

        // 安装包、压缩包
        mViewBinding.apkLl.setOnClickListener(HeadTabActionClickListener(this, 1))
        // This is the same listener class as vipIv; only the number differs.
        mViewBinding.zipLl.setOnClickListener(HeadTabActionClickListener(this, 2))
    }

    /**
     * The figures are read again on every resume, so files added or removed meanwhile show.
     */
    override fun onResume() {
        super.onResume()
        // requireContext throws once the page is detached, so it is called here on the main thread
        // and not inside the background task.
        val context = requireContext().applicationContext
        // Storage queries can block, so they run off the main thread.
        BackgroundTaskRunner.run { loadSpace(context) }
    }

    /**
     * Reads the primary storage's total and free bytes and posts them to the views through
     * HeadSpaceUpdater on the main thread.
     */
    private fun loadSpace(context: Context) {
        val totalBytes: Long
        val freeBytes: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The stats service reports the whole device volume, which File.totalSpace can
            // understate.
            val statsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            // UUID_DEFAULT is the primary shared volume. Both figures are in bytes.
            totalBytes = statsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
            freeBytes = statsManager.getFreeBytes(StorageManager.UUID_DEFAULT)
        } else {
            val storage = Environment.getExternalStorageDirectory()
            // Before API 26 the sizes come from the file system holding the external storage
            // directory.
            totalBytes = storage.totalSpace
            freeBytes = storage.freeSpace
        }
        // Views may only be touched on the UI thread; null once the page has left its activity.
        activity?.runOnUiThread(HeadSpaceUpdater(this, totalBytes, freeBytes))
    }
}
