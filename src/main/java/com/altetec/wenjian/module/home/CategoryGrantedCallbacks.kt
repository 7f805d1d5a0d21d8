package com.altetec.wenjian.module.home

/*
 * The callbacks the home category entries run once storage permission is granted; each opens
 * the category its entry shows.
 */

/** 图片：HomeHeadTabClickListener, index 0. */
class ImagesGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = ImagesCategoryOpener(fragment).invoke()
}

/** 视频：HomeHeadTabActionListener, index 0. */
class VideosGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = VideosCategoryOpener(fragment).invoke()
}

/** 音频：HomeHeadTabClickListener, index 1. */
class AudioGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = AudioCategoryOpener(fragment).invoke()
}

/** 文档：HomeHeadTabActionListener, index 1. */
class DocumentsGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = DocumentsCategoryOpener(fragment).invoke()
}

/** 应用：HomeHeadTabClickListener, any other index. */
class AppsGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = AppsCategoryOpener(fragment).invoke()
}

/** 下载：HomeHeadTabActionListener, any other index. */
class DownloadGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = DownloadCategoryOpener(fragment).invoke()
}
