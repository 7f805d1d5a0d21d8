/*
 * Opens the detail screen for the "documents" category, titled with wdTv's current text;
 * HomeHeadTabActionListener passes it to requestPermissions for tab index 1.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class DocumentsCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "documents",
            fragment.mViewBinding.wdTv.text.toString()
        )
    }
}
