package com.altetec.wenjian.module.multipledetail

import android.os.Environment
import android.support.v4.media.b_2
import android.webkit.MimeTypeMap
import com.altetec.wenjian.data.bean.FileManageData
import com.simplemobiletools.commons.extensions.m_2
import config.ConfigProvider
import app.files.FileTypes
import storage.StoragePaths
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Scans the QQ folders under the standard media folders
 * (Pictures, Downloads, Music, Documents, DCIM, Movies), whose paths end with /QQ,
 * and collects the files that match showMimeType.
 */
class QqFilesCollector(
    private val viewModel: MSingleDetailViewModel,
    private val listItems: Ref.ObjectRef<List<FileManageData>>,
) : Function0<Unit> {

    /**
     * Each call starts with an empty arr, so results never carry over between invocations; the
     * callback replaces listItems rather than appending.
     */
    override fun invoke() {
        val vm = viewModel
        val callback = FileDirItemsCallback(listItems)
        val arr = ArrayList<FileManageData>()

        // Six folders are scanned in this order, and arr is shared across all of them, so later
        // folders append to earlier results.
        val paths = ArrayList<String>().apply {
            add(b_2.i(StoragePaths.Companion.getDirectoryPath(Environment.DIRECTORY_PICTURES), "/QQ"))
            add(b_2.i(StoragePaths.Companion.getDirectoryPath(Environment.DIRECTORY_DOWNLOADS), "/QQ"))
            add(b_2.i(StoragePaths.Companion.getDirectoryPath(Environment.DIRECTORY_MUSIC), "/QQ"))
            add(b_2.i(StoragePaths.Companion.getDirectoryPath(Environment.DIRECTORY_DOCUMENTS), "/QQ"))
            add(b_2.i(StoragePaths.Companion.getDirectoryPath(Environment.DIRECTORY_DCIM), "/QQ"))
            add(b_2.i(StoragePaths.Companion.getDirectoryPath(Environment.DIRECTORY_MOVIES), "/QQ"))
        }

        val result: MSingleDetailViewModel = vm
        for (path in paths) {
            // listFiles returns null when the folder is missing or unreadable; such a folder only
            // republishes what arr already holds.
            val allItems = File(path).listFiles()?.filterNotNull()
            val lambda = callback
            // Without a context no flags or config can be read, so the folder is skipped after
            // publishing the current arr.
            if (vm.getContext() != null) {
                if (allItems == null) {
                    lambda.invoke(arr)
                    continue
                }

                val vm2 = vm.getContext()!!
                val flags = ConfigProvider.getConfig(vm2).getFolderSorting(path)
                // Only bit 4 of the folder flags is read here; it is passed through to
                // createFileData unchanged.
                val c2 = (flags and 4) != 0
                val ctx = vm.getContext()!!
                val configMap = m_2.c(ctx, path)

                // Files directly in the folder are checked themselves, subfolders one level deep
                for (item in allItems) {
                    val items: Iterable<File>
                    if (item.isDirectory()) {
                        val sub = item.listFiles()?.filterNotNull()
                        // Unreadable subfolders are skipped; nested folders below this level are
                        // passed to createFileData as entries, not opened.
                        items = sub ?: continue
                    } else {
                        items = listOf(item)
                    }

                    for (sub in items) {
                        // createFileData may return null, which leaves the entry out of every
                        // category.
                        val file = result.createFileData(sub, c2, configMap)

                        val d: String
                        if (file != null) {
                            val s = file.mPath ?: ""
                            d = s
                        } else {
                            d = ""
                        }
                        // The type comes only from the extension of mPath, so a file with no or
                        // unknown extension gets a null mimeType and counts only under "all" or
                        // "others".
                        val ext = MimeTypeMap.getFileExtensionFromUrl(d)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        val mainType = if (mimeType == null) null else mimeType.substringBefore("/")

                        if (file != null && result.showMimeType != null) {
                            when (result.showMimeType) {
                                "archives" -> {
                                    if (FileTypes.archiveTypes.contains(mimeType)) arr.add(file)
                                }
                                "images" -> {
                                    if (mainType == "image") arr.add(file)
                                }
                                "others" -> {
                                    // "others" is the complement of the other filters: anything
                                    // not image, video, audio, text, ogg, document or archive.
                                    if (!(mainType == "image" || mainType == "video" || mainType == "audio" || mainType == "text" || FileTypes.oggTypes.contains(mimeType) || FileTypes.documentTypes.contains(mimeType) || FileTypes.archiveTypes.contains(mimeType))
                                    ) {
                                        arr.add(file)
                                    }
                                }
                                "videos" -> {
                                    if (mainType == "video") arr.add(file)
                                }
                                "all" -> {
                                    arr.add(file)
                                }
                                "audio" -> {
                                    // Ogg types are counted as audio here even when their main
                                    // type is not audio.
                                    if (mainType == "audio" || FileTypes.oggTypes.contains(mimeType)) arr.add(file)
                                }
                                "documents" -> {
                                    if (mainType == "text" || FileTypes.documentTypes.contains(mimeType)) arr.add(file)
                                }
                            }
                        }
                    }
                }
            } else {
                lambda.invoke(arr)
                continue
            }
        }
        // The final publish always runs, so an empty scan still sets listItems to an empty list.
        callback.invoke(arr)
    }
}
