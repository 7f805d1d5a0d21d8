/*
 * Collects entries from the public Downloads directory and hands them to AssignDirItemsLambda,
 * which stores the converted list in listItems. Each top-level file becomes one entry through
 * model.buildFileData, while each top-level folder contributes its direct children instead of
 * itself, only one level deep.
 */
package com.altetec.wenjian.module.singledetail

import com.altetec.wenjian.data.bean.FileManageData
import com.simplemobiletools.commons.extensions.getFolderLastModifieds
import config.ConfigProvider
import java.io.File
import storage.StoragePaths

internal class LoadDownloadsLambda(
    private val model: SingleDetailViewModel,
    private val listItems: kotlin.jvm.internal.Ref.ObjectRef<List<FileManageData>>,
) : Function0<Unit> {
    override fun invoke() {
        val dirCallback = AssignDirItemsLambda(listItems)

        val fileDirItems = ArrayList<FileManageData>()
        val path = StoragePaths.getDirectoryPath(android.os.Environment.DIRECTORY_DOWNLOADS)
        val files = File(path).listFiles()?.filterNotNull()
        // Without a context, or when the directory can't be listed, the callback still runs, with
        // an empty list.
        if (model.getContext() != null && files != null) {
            // A flag bit of the folder's sorting value and the folder's last-modified map are
            // computed once and reused for every buildFileData call; entries it returns as null
            // are dropped.
            val getProperSize = ConfigProvider.getConfig(model.getContext()!!).getFolderSorting(path) and 4 != 0
            val lastModifieds = model.getContext()!!.getFolderLastModifieds(path)

            for (file in files) {
                if (file.isDirectory) {
                    file.listFiles()?.filterNotNull()?.forEach {
                        model.buildFileData(it, getProperSize, lastModifieds)
                            ?.let { it1 -> fileDirItems.add(it1) }
                    }
                } else {
                    model.buildFileData(file, getProperSize, lastModifieds)?.let { fileDirItems.add(it) }
                }
            }

            dirCallback(fileDirItems)
        } else {
            dirCallback(fileDirItems)
        }
    }
}
