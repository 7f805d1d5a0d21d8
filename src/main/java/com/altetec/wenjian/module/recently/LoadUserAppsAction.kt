/*
 * Builds one FileManageData for each user-type app that AppInfoUtils reports, taking the path,
 * name, size, update time and package name from each AppInfoBean. It then hands the whole list to
 * ListItemsSetter so the shared Ref holds it.
 */
package com.altetec.wenjian.module.recently

import com.altetec.wenjian.data.bean.FileManageData
import dev.utils.app.info.AppInfoBean
import dev.utils.app.info.AppInfoUtils
import kotlin.jvm.internal.Ref

class LoadUserAppsAction(
    private val viewModel: SingleRecentViewModel,
    private val listItems: Ref.ObjectRef<List<FileManageData>>
) : Function0<Unit> {
    override fun invoke() {
        val updateItems = ListItemsSetter(listItems)
        val fileManages = ArrayList<FileManageData>()
        // The first six arguments follow the FileDirItem order used for files: path, name, false,
        // 0, size, time.
        AppInfoUtils.getAppLists(AppInfoBean.AppType.USER).forEachIndexed { _, appInfoBean ->
            fileManages.add(
                FileManageData(
                    appInfoBean.sourceDir,
                    appInfoBean.appName,
                    false,
                    0,
                    appInfoBean.apkSize,
                    appInfoBean.lastUpdateTime,
                    false,
                    false,
                    appInfoBean.appPackName,
                    true
                )
            )
        }
        updateItems(fileManages)
        return
    }
}
