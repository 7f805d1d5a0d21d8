package com.altetec.wenjian.module.home

import android.view.View
import com.altetec.wenjian.util.requestPermissions

/**
 * Same permission request as HomeHeadTabClickListener, but with the even-numbered actions: 0 gets
 * HeadTabAction2, 1 gets HeadTabAction4.
 */
class HomeHeadTabActionListener(
    val fragment: HomeHeadTabFragment,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any index other than 0 or 1, negatives included, falls to HeadTabAction6.
        when (tabIndex) {
            0 -> {
                val flag = HomeHeadTabFragment.headTabFlag
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    HeadTabAction2(fragment)
                )
            }
            1 -> {
                val flag = HomeHeadTabFragment.headTabFlag
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    HeadTabAction4(fragment)
                )
            }
            else -> {
                val flag = HomeHeadTabFragment.headTabFlag
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    HeadTabAction6(fragment)
                )
            }
        }
    }
}
