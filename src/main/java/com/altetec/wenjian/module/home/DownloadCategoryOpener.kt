/*
 * Opens the detail screen for the "download" category, titled with xiazaiTv's current text;
 * HomeHeadTabActionListener passes it to requestPermissions for indexes other than 0 and 1.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class DownloadCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "download",
            fragment.mViewBinding.xiazaiTv.text.toString()
        )
    }
}
