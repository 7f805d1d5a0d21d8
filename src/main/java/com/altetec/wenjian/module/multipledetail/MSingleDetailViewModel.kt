/*
 * Loads the files for one tab. The volume type name taken from the arguments picks a WeChat or a
 * QQ collector, which is run through BackgroundTaskRunner. createFileData turns each non-hidden
 * File into a FileManageData, and selectedItems holds the fragment's long-press selection.
 */
package com.altetec.wenjian.module.multipledetail

import android.app.Application
import android.os.Bundle
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.module.base.MYBaseListViewModel
import com.simplemobiletools.commons.extensions.getProperSize
import kotlin.jvm.internal.Ref
import background.BackgroundTaskRunner
import java.io.File

class MSingleDetailViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<FileManageData>(app) {

    /**
     * Both keys default to "" when missing, and then loadItems matches no branch.
     */
    val showMimeType = bundle.getString("show_mimetype", "")

    private val volumeTypeName = bundle.getString("volume_type_name", "")

    val selectedItems= arrayListOf<FileManageData>()

    override fun loadItems(): List<FileManageData>? {

        // The collector gets this same Ref and can fill or replace element. The result is whatever
        // element holds when run returns, which is the empty list if no branch matched.
        val list = Ref.ObjectRef<List<FileManageData>>()
        list.element = arrayListOf()

        when (volumeTypeName) {
            "微信" -> {
                BackgroundTaskRunner.run(WeChatFilesCollector(this@MSingleDetailViewModel, list))
            }
            "QQ文件" -> {
                BackgroundTaskRunner.run(QqFilesCollector(this@MSingleDetailViewModel, list))
            }
        }
        return list.element
    }

    fun createFileData(
        currFile: File,
        calcFolderSize: Boolean,
        lastModifieds: HashMap<String, Long>
    ): FileManageData? {
        val path = currFile.absolutePath
        val fileName = currFile.name
        // Hidden entries (names starting with ".") are skipped.
        if (fileName.startsWith(".")) return null
        // A path found in lastModifieds is removed from the map, and its stored time is used. It
        // is also treated as a file without asking the disk, so a known path with time 5 gives
        // isDirectory false and lastModified 5.
        var fileLastModified = lastModifieds.remove(path)
        val isDirectory = if (fileLastModified != null) false else currFile.isDirectory

        // Directories are sized only when calcFolderSize is true and are 0 otherwise; files use
        // their length.
        val fileSize = if (isDirectory) {
            if (calcFolderSize) currFile.getProperSize(false) else 0L
        } else currFile.length()
        // For paths not in the map, the time is read from the disk.
        if (fileLastModified == null) {
            fileLastModified = currFile.lastModified()
        }
        return FileManageData(
            path,
            fileName,
            isDirectory,
            0,
            fileSize,
            fileLastModified,
            false,
            false
        )
    }
}
