/*
 * Supplies the list for SingleDetailFragment. loadItems picks a loader by mimeType: "yingyong"
 * loads user apps, "download" loads downloads, and anything else loads media files. Each loader
 * gets this view model and a Ref holder to fill. buildFileData converts a File into a
 * FileManageData row. selectedItems is shared with the fragment and DeleteDialogCallback.
 */
package com.altetec.wenjian.module.singledetail

import android.app.Application
import android.os.Bundle
import background.BackgroundTaskRunner
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.module.base.MYBaseListViewModel
import com.simplemobiletools.commons.extensions.getProperSize
import java.io.File
import kotlin.jvm.internal.Ref

class SingleDetailViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseListViewModel<FileManageData>(app) {

    override fun loadItems(): List<FileManageData>? {
        val listItems = Ref.ObjectRef<List<FileManageData>>()
        // The holder starts as an empty list, so an empty result comes back if the loader has not
        // filled it by the time run returns.
        listItems.element = ArrayList()
        when (mimeType) {
            "yingyong" -> BackgroundTaskRunner.run(LoadUserAppsLambda(this, listItems))
            "download" -> BackgroundTaskRunner.run(LoadDownloadsLambda(this, listItems))
            else -> BackgroundTaskRunner.run(LoadMediaFilesLambda(this, listItems))
        }
        return listItems.element
    }

    fun buildFileData(
        file: File,
        getProperSize: Boolean,
        lastModifieds: HashMap<String, Long>
    ): FileManageData? {
        val path = file.absolutePath
        val filename = file.name

        if (filename.startsWith(".")) {
            return null
        }

        // remove takes the cached timestamp out of the map. When one exists, the path is treated
        // as a plain file and that timestamp is used instead of asking the disk.
        val storedLastModified = lastModifieds.remove(path)

        val isDirectory = if (storedLastModified != null) false else file.isDirectory

        val size = if (isDirectory) {
            // A directory's size is computed only when getProperSize is true, and is 0 otherwise.
            if (getProperSize) file.getProperSize(false) else 0L
        }
        else {
            file.length()
        }

        val lastModified = storedLastModified ?: file.lastModified()

        return FileManageData(path, filename, isDirectory, 0, size, lastModified, false, false)
    }

    /**
     * Defaults to "" when the argument is missing, which falls through to the media-file loader.
     */
    val mimeType = bundle.getString("show_mimetype", "")

    val selectedItems: ArrayList<FileManageData> = arrayListOf()
}
