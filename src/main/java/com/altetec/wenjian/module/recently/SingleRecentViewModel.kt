package com.altetec.wenjian.module.recently

import android.app.Application
import android.os.Bundle
import background.BackgroundRunner
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.module.base.MYBaseListViewModel

class SingleRecentViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<FileManageData>(app) {
    /**
     * Defaults to "" when the argument is missing, which takes the file-loading path.
     */
    val mimeType = bundle.getString(
        "show_mimetype", ""
    )

    /**
     * Returns an empty list at once; the background task fills this same list afterwards, so
     * callers see no items until it runs.
     */
    override fun loadFiles(): MutableList<FileManageData> {
        val filesList = mutableListOf<FileManageData>()
        // The "yingyong" tab lists installed apps; every other tab lists files.
        if (mimeType == "yingyong") BackgroundRunner.runOnBackground(LoadApps(this,filesList)) else BackgroundRunner.runOnBackground(LoadFiles(this,filesList))
        return filesList
    }

}
