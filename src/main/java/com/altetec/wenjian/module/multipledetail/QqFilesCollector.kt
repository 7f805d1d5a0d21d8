/*
 * Gathers FileManageData entries for files in the QQ folders of six shared-storage media folders,
 * filtered by the view model's showMimeType. invoke lists each folder and one level of subfolders,
 * builds each entry through viewModel.createFileData, classifies it by the MIME type of its
 * extension and appends matches to one list. FileDirItemsCallback writes a converted copy of that
 * list into listItems, so listItems can be replaced several times in one run and ends holding
 * every match.
 */
package com.altetec.wenjian.module.multipledetail

import android.os.Environment
import android.webkit.MimeTypeMap
import com.altetec.wenjian.data.bean.FileManageData
import com.simplemobiletools.commons.extensions.getFolderLastModifieds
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

    override fun invoke() {
        val callback = FileDirItemsCallback(listItems)
        val arr = ArrayList<FileManageData>()

        val paths = ArrayList<String>().apply {
            add(StoragePaths.getDirectoryPath(Environment.DIRECTORY_PICTURES) + "/QQ")
            add(StoragePaths.getDirectoryPath(Environment.DIRECTORY_DOWNLOADS) + "/QQ")
            add(StoragePaths.getDirectoryPath(Environment.DIRECTORY_MUSIC) + "/QQ")
            add(StoragePaths.getDirectoryPath(Environment.DIRECTORY_DOCUMENTS) + "/QQ")
            add(StoragePaths.getDirectoryPath(Environment.DIRECTORY_DCIM) + "/QQ")
            add(StoragePaths.getDirectoryPath(Environment.DIRECTORY_MOVIES) + "/QQ")
        }

        for (path in paths) {
            // listFiles gives null when the path is missing or is not a directory.
            val allItems = File(path).listFiles()?.filterNotNull()
            if (viewModel.getContext() != null) {
                // A folder that cannot be listed publishes the matches from earlier folders and
                // moves on, so the scan does not stop there.
                if (allItems == null) {
                    callback.invoke(arr)
                    continue
                }

                val context = viewModel.getContext()!!
                val flags = ConfigProvider.getConfig(context).getFolderSorting(path)
                // The sorting flags are tested against mask 4 to get calcFolderSize; the
                // last-modified map read for the top folder is also used for entries from its
                // subfolders.
                val calcFolderSize = (flags and 4) != 0
                val lastModifieds = context.getFolderLastModifieds(path)

                // Files directly in the folder are checked themselves, subfolders one level deep
                for (item in allItems) {
                    val items: Iterable<File>
                    if (item.isDirectory()) {
                        val sub = item.listFiles()?.filterNotNull()
                        // An unlistable subfolder is skipped by continuing the outer loop; folders
                        // found inside a subfolder go to createFileData but are not descended
                        // into.
                        items = sub ?: continue
                    } else {
                        items = listOf(item)
                    }

                    for (sub in items) {
                        val file = viewModel.createFileData(sub, calcFolderSize, lastModifieds)

                        val filePath = file?.mPath ?: ""
                        // Example: a.jpg gives extension jpg, MIME type image/jpeg, main type
                        // image; an unknown extension leaves mimeType and mainType null, failing
                        // every main-type test below.
                        val ext = MimeTypeMap.getFileExtensionFromUrl(filePath)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        val mainType = mimeType?.substringBefore("/")

                        // A showMimeType outside the seven values below matches no branch and adds
                        // nothing.
                        if (file != null && viewModel.showMimeType != null) {
                            when (viewModel.showMimeType) {
                                "archives" -> {
                                    if (FileTypes.archiveTypes.contains(mimeType)) arr.add(file)
                                }
                                "images" -> {
                                    if (mainType == "image") arr.add(file)
                                }
                                "others" -> {
                                    // A file that passes any of the other category tests is left
                                    // out here.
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
                // Without a context this folder is not scanned, but the list so far is still
                // published.
                callback.invoke(arr)
                continue
            }
        }
        // Matches from the last scanned folder are published only by this call.
        callback.invoke(arr)
    }
}
