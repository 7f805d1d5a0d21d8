/*
 * Opens the detail screen for the "videos" category, titled with spTv's current text;
 * HomeHeadTabActionListener passes it to requestPermissions for tab index 0.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class VideosCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "videos",
            fragment.mViewBinding.spTv.text.toString()
        )
    }
}
