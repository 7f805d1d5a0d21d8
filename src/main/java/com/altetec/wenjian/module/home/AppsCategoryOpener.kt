/*
 * Opens the detail screen for the "yingyong" category, titled with yingyongTv's current text;
 * HomeHeadTabClickListener passes it to requestPermissions for indexes other than 0 and 1.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class AppsCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "yingyong",
            fragment.mViewBinding.yingyongTv.text.toString()
        )
    }
}
