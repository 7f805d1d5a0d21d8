/*
 * Handles taps on the home header's actions by their index. Index 0 is the VIP header: a user who
 * is not logged in goes to login, and a logged-in user who is not VIP goes to the VIP page. Index
 * 1 and every other index first request the storage permissions. The result then goes to
 * ApkGrantedCallback for 1, or to ArchivesGrantedCallback for the rest.
 */
package com.altetec.wenjian.module.home

import android.view.View
import com.welsalia.base.util.PageLauncher
import com.welsalia.common.AhzyCommon
import com.altetec.wenjian.module.login.FMLoginActivity
import com.altetec.wenjian.module.vip.VipFragment
import com.altetec.wenjian.util.requestPermissions

class HeadTabActionClickListener(
    private val fragment: HomeHeadTabFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 点击 VIP头
                AhzyCommon.let {
                    // Login is checked before VIP status. A logged-in VIP user falls through both
                    // branches, so the tap does nothing.
                    if (!it.isLogin(fragment.requireContext())) FMLoginActivity.launch(fragment)
                    else if (!it.isVip(fragment.requireContext())) PageLauncher(fragment).apply {
                        // The VIP page is opened for a result with this request code, so the
                        // fragment can recognise the result when it comes back.
                        requestCode = 1103
                    }.let { PageLauncher.startFragment(it, VipFragment::class.java) }

                }
            }
            1 -> {
                // The same HomeTabActivity.PERMISSIONS array is requested for every action. Only
                // the callback that gets the result differs.
                requestPermissions(
                    fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    ApkGrantedCallback(fragment)
                )
            }
            else -> {
                // Any action other than 0 or 1 falls through to the archives callback.
                requestPermissions(
                    fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    ArchivesGrantedCallback(fragment)
                )
            }
        }
    }

}
