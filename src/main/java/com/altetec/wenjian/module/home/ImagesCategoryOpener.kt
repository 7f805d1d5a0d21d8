/*
 * Opens the detail screen for the "images" category, titled with zpTv's current text;
 * HomeHeadTabClickListener passes it to requestPermissions for tab index 0.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class ImagesCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "images",
            fragment.mViewBinding.zpTv.text.toString()
        )
    }
}
