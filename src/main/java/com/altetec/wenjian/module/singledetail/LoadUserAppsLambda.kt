package com.altetec.wenjian.module.singledetail

import com.altetec.wenjian.data.bean.FileManageData
import dev.utils.app.info.AppInfoBean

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
        val appList = dev.utils.app.info.a_2.a(dev.utils.app.info.AppInfoBean.AppType.USER)
        val appInfoList = ArrayList<FileManageData>()
        // The index is ignored and each element is cast, so a non-AppInfoBean entry would throw
        // ClassCastException.
        appList.forEachIndexed { _, action ->
            val app = action as AppInfoBean
            val file = FileManageData(
                app.sourceDir,
                app.appName,
                false, 0, app.a(), app.d(), false, false, app.c(), true
            )
            appInfoList.add(file)
        }
        dirCallback(appInfoList)
    }
}
