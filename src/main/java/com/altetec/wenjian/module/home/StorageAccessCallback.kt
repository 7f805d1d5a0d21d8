package com.altetec.wenjian.module.home

import toast.ToastUtil

/**
 * Gets the answer of the storage check that initGDPR starts once the app password is granted:
 * true when the app may read and write the shared storage. The pages load their files when they
 * resume, so a grant needs nothing more here; without access the file lists stay empty, which the
 * user is told.
 */
class StorageAccessCallback(
    val activity: HomeTabActivity
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // Every denied check shows the toast again. Nothing here remembers an earlier answer.
        if (!granted) {
            ToastUtil.show(activity, "未获得文件访问权限，文件列表将无法显示")
        }
    }
}
