/*
 * Routes taps on the header's category entries through a storage-permission request. Each action
 * asks for HomeTabActivity.PERMISSIONS and passes the outcome to its own callback:
 * OthersCategoryOpener for 0, WeChatGrantedCallback for 1, and QQGrantedCallback for any other
 * value.
 */
package com.altetec.wenjian.module.home

import android.view.View
import com.altetec.wenjian.util.requestPermissions

class HeadTabPermissionClickListener(
    private val fragment: HomeHeadTabFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                requestPermissions(
                    fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    OthersCategoryOpener(fragment)
                )
            }
            1 -> {
                requestPermissions(
                    fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    WeChatGrantedCallback(fragment)
                )
            }
            else -> {
                // Any action other than 0 or 1 ends up here, including negative or out-of-range
                // values.
                requestPermissions(
                    fragment.requireActivity(),
                    HomeTabActivity.PERMISSIONS,
                    QQGrantedCallback(fragment)
                )
            }
        }
    }

}
