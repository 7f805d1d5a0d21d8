package com.altetec.wenjian.module.home

import android.view.View
import com.altetec.wenjian.util.requestPermissions

/**
 * Each tab index asks for HomeTabActivity.PERMISSIONS, passing its own action to
 * requestPermissions: 0 gets HeadTabAction1, 1 gets HeadTabAction3.
 */
class HomeHeadTabClickListener(
    val fragment: HomeHeadTabFragment,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any index other than 0 or 1, negatives included, falls to HeadTabAction5.
        when (tabIndex) {
            0 -> {
                val flag = HomeHeadTabFragment.headTabFlag
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    HeadTabAction1(fragment)
                )
            }
            1 -> {
                val flag = HomeHeadTabFragment.headTabFlag
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    HeadTabAction3(fragment)
                )
            }
            else -> {
                val flag = HomeHeadTabFragment.headTabFlag
                requestPermissions(fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    HeadTabAction5(fragment)
                )
            }
        }
    }
}
