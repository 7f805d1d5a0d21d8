package com.altetec.wenjian.module.singledetail

import com.altetec.wenjian.data.bean.FileManageData
import dev.utils.app.info.AppInfoBean
import dev.utils.app.info.AppInfoUtils

/**
 * Builds a list entry for every user-installed app and hands the whole list to
 * FileListResultSetter, which stores it in listItems. The model is kept but never read here.
 */
internal class LoadUserAppsLambda(
    private val model: SingleDetailViewModel,
    private val listItems: kotlin.jvm.internal.Ref.ObjectRef<List<FileManageData>>
) : Function0<Unit> {
    override fun invoke() {
        val dirCallback = FileListResultSetter(listItems)
        val appInfoList = ArrayList<FileManageData>()
        // The index is ignored.
        AppInfoUtils.getAppLists(AppInfoBean.AppType.USER).forEachIndexed { _, app ->
            appInfoList.add(FileManageData(
                app.sourceDir,
                app.appName,
                false, 0, app.apkSize, app.lastUpdateTime, false, false, app.appPackName, true
            ))
        }
        dirCallback(appInfoList)
    }
}
