package com.altetec.wenjian.module.recently

import android.app.Application
import android.os.Bundle
import background.BackgroundTaskRunner
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.module.base.MYBaseListViewModel
import kotlin.jvm.internal.Ref

class SingleRecentViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<FileManageData>(app) {
    /**
     * Defaults to "" when the argument is missing, which takes the file-loading path.
     */
    val mimeType = bundle.getString(
        "show_mimetype", ""
    )

    /**
     * The loader fills a shared reference; off the main thread the runner runs it inline, so the
     * returned list holds the loaded items.
     */
    override fun loadItems(): MutableList<FileManageData> {
        val filesList = Ref.ObjectRef<List<FileManageData>>()
        filesList.element = mutableListOf()
        // The "yingyong" tab lists installed apps; every other tab lists files.
        if (mimeType == "yingyong") BackgroundTaskRunner.run(LoadUserAppsAction(this,filesList)) else BackgroundTaskRunner.run(QueryMediaStoreAction(this,filesList))
        return filesList.element.toMutableList()
    }

}
