package com.altetec.wenjian.module.home

import android.view.View
import com.altetec.wenjian.util.requestPermissions

/**
 * Same permission request as HomeHeadTabClickListener, but for the videos, documents and download
 * entries: 0 gets VideosCategoryOpener, 1 gets DocumentsCategoryOpener.
 */
class HomeHeadTabActionListener(
    val fragment: HomeHeadTabFragment,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any index other than 0 or 1, negatives included, falls to DownloadCategoryOpener.
        when (tabIndex) {
            0 -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    VideosCategoryOpener(fragment)
                )
            }
            1 -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    DocumentsCategoryOpener(fragment)
                )
            }
            else -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    DownloadCategoryOpener(fragment)
                )
            }
        }
    }
}
