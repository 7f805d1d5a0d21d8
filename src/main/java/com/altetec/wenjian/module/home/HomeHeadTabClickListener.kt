package com.altetec.wenjian.module.home

import android.view.View
import com.altetec.wenjian.util.requestPermissions

/**
 * Each tab index asks for HomeTabActivity.PERMISSIONS, passing its own action to
 * requestPermissions: 0 gets ImagesCategoryOpener, 1 gets AudioCategoryOpener.
 */
class HomeHeadTabClickListener(
    val fragment: HomeHeadTabFragment,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any index other than 0 or 1, negatives included, falls to AppsCategoryOpener.
        when (tabIndex) {
            0 -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    ImagesCategoryOpener(fragment)
                )
            }
            1 -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    AudioCategoryOpener(fragment)
                )
            }
            else -> {
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    AppsCategoryOpener(fragment)
                )
            }
        }
    }
}
