package com.altetec.wenjian.module.home

import com.altetec.wenjian.module.multipledetail.MultipledDetailFragment
import com.altetec.wenjian.module.singledetail.SingleDetailFragment

/*
 * What the remaining home entries run once storage permission is granted
 * (HeadTabPermissionClickListener and HeadTabActionClickListener).
 */

/**
 * 微信：HeadTabPermissionClickListener, action 1. The volume name is the one
 * MSingleDetailViewModel scans the WeiXin folders for.
 */
class WeChatGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    /**
     * The volume name must match the one MSingleDetailViewModel compares against, or no folders
     * are scanned.
     */
    override fun invoke() = MultipledDetailFragment.openDetail(fragment, HomeHeadTabFragment.VOLUME_WECHAT)
}

/**
 * QQ文件：HeadTabPermissionClickListener, any other action. The volume name is the one
 * MSingleDetailViewModel scans the QQ folders for.
 */
class QQGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() = MultipledDetailFragment.openDetail(fragment, HomeHeadTabFragment.VOLUME_QQ)
}

/** 安装包：HeadTabActionClickListener, action 1; the title is read from apkTv. */
class ApkGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() {
        // The title is read when the callback runs, so it is the text the entry shows at that
        // moment.
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "apk",
            fragment.mViewBinding.apkTv.text.toString()
        )
    }
}

/** 压缩包：HeadTabActionClickListener, any other action; the title is read from zipTv. */
class ArchivesGrantedCallback(private val fragment: HomeHeadTabFragment) : () -> Unit {
    override fun invoke() {
        // The title is read when the callback runs, so it is the text the entry shows at that
        // moment.
        SingleDetailFragment.SingleDetailLauncher.start(
            fragment,
            "archives",
            fragment.mViewBinding.zipTv.text.toString()
        )
    }
}
