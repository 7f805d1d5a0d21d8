/*
 * Row callback for a MediaStore cursor. Each call reads one row's MIME type, name, size, path and
 * modification time. It drops rows that have no MIME type or a zero size, and also drops names
 * with a leading dot unless hidden files are shown. It then appends a FileDirItem to the shared
 * results list when the row fits the view model's category. The caller owns results and reads it
 * after the query, and this filter only ever appends, so a reused list keeps its older entries.
 */
package com.altetec.wenjian.module.recently

import android.database.Cursor
import com.simplemobiletools.commons.extensions.getLongValue
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.extensions.showErrorToast
import app.files.FileTypes
import app.model.FileDirItem
import java.util.Locale

class CursorFileFilter(
    private val showHiddenFile: Boolean,
    private val viewModel: SingleRecentViewModel,
    private val results: java.util.ArrayList<FileDirItem>
) : Function1<Cursor, Unit> {
    override fun invoke(cursorData: Cursor) {
        try {
            // A null MIME type ends this row without adding anything.
            val mimeType = cursorData.getStringValue("mime_type") ?: return
            val lowerMime = mimeType.lowercase(Locale.getDefault())
            val fileName = cursorData.getStringValue("_display_name")
            if (!showHiddenFile && fileName.startsWith(".")) return
            val fileSize = cursorData.getLongValue("_size")
            // Empty files are left out in every category, including "all".
            if (fileSize == 0L) return
            val filePath = cursorData.getStringValue("_data")
            // date_modified is in seconds, and multiplying by 1000 gives milliseconds; for
            // example, 1700000000 becomes 1700000000000.
            val modified = 1000 * cursorData.getLongValue("date_modified")
            // The major type, for example "image" from "image/jpeg" after lowercasing, while the
            // FileTypes sets are checked against the full lowercased type.
            val typeCategory = lowerMime.substringBefore("/")
            // A category value not listed here adds nothing for any row.
            when (viewModel.mimeType) {
                "all" -> results.add(
                    FileDirItem(
                        filePath,
                        fileName,
                        false,
                        0,
                        fileSize,
                        modified
                    )
                )
                "audio" -> if (typeCategory == "audio" || FileTypes.oggTypes.contains(lowerMime)) {
                    results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                }
                "archives" -> if (FileTypes.zipTypes.contains(lowerMime)) {
                    results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                }
                "apk" -> if (FileTypes.apkTypes.contains(lowerMime)) {
                    results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                }
                "documents" -> if (typeCategory == "text" || FileTypes.documentTypes.contains(
                        lowerMime
                    )
                ) {
                    results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                }
                "videos" -> if (typeCategory == "video") {
                    results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                }
                "images" -> if (typeCategory == "image") {
                    results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                }
                "others" -> {
                    // Anything that is not image, video, audio or text and is not in the ogg,
                    // document or archive sets counts as other; for example,
                    // "application/octet-stream" is added unless one of those sets holds it.
                    if (!(typeCategory == "image" || typeCategory == "video" || typeCategory == "audio" || typeCategory == "text" ||
                                FileTypes.oggTypes.contains(lowerMime) ||
                                FileTypes.documentTypes.contains(lowerMime) ||
                                FileTypes.archiveTypes.contains(lowerMime))
                    ) {
                        results.add(FileDirItem(filePath, fileName, false, 0, fileSize, modified))
                    }
                }
            }
        } catch (exception: Exception) {
            // Any failure on this row is shown as an error toast with the view model's context, and
            // the row is not added.
            viewModel.getContext()?.showErrorToast(exception)

        }
        return
    }
}
