/*
 * Opens the detail screen for the "others" category through SingleDetailLauncher.start, titled
 * with the current text of qitaTv on the fragment's view binding.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.singledetail.SingleDetailFragment

class OthersCategoryOpener(
    private val fragment: HomeHeadTabFragment
) : () -> Unit {

    override fun invoke() {
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "others",
            fragment.mViewBinding.qitaTv.text.toString()
        )
    }
}
