package com.altetec.wenjian.module.home

/*
 * The actions the home entries run once storage permission is granted; each opens the category
 * its entry shows.
 */

/** 图片：HomeHeadTabClickListener, index 0. */
class HeadTabAction1(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = ImagesCategoryOpener(fragment).invoke()
}

/** 视频：HomeHeadTabActionListener, index 0. */
class HeadTabAction2(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = VideosCategoryOpener(fragment).invoke()
}

/** 音频：HomeHeadTabClickListener, index 1. */
class HeadTabAction3(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = AudioCategoryOpener(fragment).invoke()
}

/** 文档：HomeHeadTabActionListener, index 1. */
class HeadTabAction4(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = DocumentsCategoryOpener(fragment).invoke()
}

/** 应用：HomeHeadTabClickListener, any other index. */
class HeadTabAction5(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = AppsCategoryOpener(fragment).invoke()
}

/** 下载：HomeHeadTabActionListener, any other index. */
class HeadTabAction6(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = DownloadCategoryOpener(fragment).invoke()
}
