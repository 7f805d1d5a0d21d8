/*
 * Opens the detail screen for the "audio" category, titled with yyTv's current text;
 * HomeHeadTabClickListener passes it to requestPermissions for tab index 1.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class AudioCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "audio",
            fragment.mViewBinding.yyTv.text.toString()
        )
    }
}
