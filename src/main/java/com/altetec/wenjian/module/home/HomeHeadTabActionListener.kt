package com.altetec.wenjian.module.home

import android.view.View
import com.altetec.wenjian.util.requestPermissions

/**
 * Same permission request as HomeHeadTabClickListener, but for the videos, documents and download
 * entries: 0 gets VideosGrantedCallback, 1 gets DocumentsGrantedCallback.
 */
class HomeHeadTabActionListener(
    val fragment: HomeHeadTabFragment,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any index other than 0 or 1, negatives included, falls to DownloadGrantedCallback.
        when (tabIndex) {
            0 -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    VideosGrantedCallback(fragment)
                )
            }
            1 -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    DocumentsGrantedCallback(fragment)
                )
            }
            else -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    DownloadGrantedCallback(fragment)
                )
            }
        }
    }
}
