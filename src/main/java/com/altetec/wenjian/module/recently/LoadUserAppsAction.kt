package com.altetec.wenjian.module.recently

import com.altetec.wenjian.data.bean.FileManageData
import dev.utils.app.info.AppInfoBean
import dev.utils.app.info.a_2
import kotlin.jvm.internal.Ref

class LoadUserAppsAction(
    private val viewModel: SingleRecentViewModel,
    private val listItems: Ref.ObjectRef<List<FileManageData>>
) : Function0<Unit> {
    /**
     * Builds one FileManageData per user-installed app. The list is published once, after the
     * loop, so listItems never holds a partial list.
     */
    override fun invoke() {
        val updateItems = ListItemsSetter(listItems)
        val users = a_2.a(AppInfoBean.AppType.USER)
        val fileManages = ArrayList<FileManageData>()
        users.forEachIndexed { _, appInfoBean ->
            fileManages.add(
                FileManageData(
                    appInfoBean.e(),
                    appInfoBean.b(),
                    false,
                    0,
                    appInfoBean.a(),
                    appInfoBean.d(),
                    false,
                    false,
                    appInfoBean.c(),
                    true
                )
            )
        }
        updateItems(fileManages)
        return
    }
}
