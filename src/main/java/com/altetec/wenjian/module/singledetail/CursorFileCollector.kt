/*
 * Turns each MediaStore cursor row into a FileDirItem and appends it to the shared fileDirItems
 * list if the row matches the category named by model.mimeType. A row is dropped early if it has
 * no MIME type, if it has a dot-prefixed name while showHidden is false, or if its size is zero.
 * Category flags then come from the MIME type prefix and the FileTypes sets, and the when block
 * picks the flag that admits the row. Any exception while reading a row is swallowed, so that row
 * is skipped and the caller can go on to the next one.
 */
package com.altetec.wenjian.module.singledetail

import android.database.Cursor
import android.provider.MediaStore
import com.simplemobiletools.commons.extensions.getLongValue
import com.simplemobiletools.commons.extensions.getStringValue
import app.files.FileTypes
import app.model.FileDirItem
import java.util.Locale

class CursorFileCollector(
    private val showHidden: Boolean,
    private val model: SingleDetailViewModel,
    private val fileDirItems: ArrayList<FileDirItem>
) : Function1<Cursor, Unit> {

    override fun invoke(cursor: Cursor) {
        try {
            // A null MIME type ends this row. The value is lowercased so the prefix and set checks
            // below match regardless of case.
            val mimeType = cursor.getStringValue(MediaStore.Files.FileColumns.MIME_TYPE)?.lowercase(Locale.getDefault()) ?: return
            val name = cursor.getStringValue(MediaStore.Files.FileColumns.DISPLAY_NAME)
            if (!showHidden && name.startsWith(".")) {
                return
            }

            val size = cursor.getLongValue(MediaStore.Files.FileColumns.SIZE)
            if (size == 0L) {
                return
            }

            val path = cursor.getStringValue(MediaStore.Files.FileColumns.DATA)
            // DATE_MODIFIED is stored in seconds and FileDirItem gets milliseconds, so 1700
            // becomes 1700000.
            val timestamp = cursor.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000
            // the part of the mime type before "/", e.g. "image"
            val category = mimeType.substringBefore("/")
            val isImage = category == "image"
            val isVideo = category == "video"
            // Any MIME type listed in oggTypes counts as audio, whatever its prefix.
            val isAudio = category == "audio" || FileTypes.oggTypes.contains(mimeType)
            val isText = category == "text"
            val isArchive = FileTypes.archiveTypes.contains(mimeType)
            val isApk = FileTypes.apkTypes.contains(mimeType)
            val isDocument = FileTypes.documentTypes.contains(mimeType)
            // A row is "other" only when none of the image, video, audio, text, ogg, document or
            // archive checks matched, so "image/png" is never other.
            val isOther = !isImage && !isVideo && !isAudio && !isText && !FileTypes.oggTypes.contains(mimeType) &&
                    !FileTypes.documentTypes.contains(mimeType) && !FileTypes.archiveTypes.contains(mimeType)

            // If model.mimeType matches none of these keys, nothing is added. "all" keeps every
            // row that passed the early filters. Every added item is marked as not a directory.
            when (model.mimeType) {
                "archives" -> {
                    if (isArchive) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "videos" -> {
                    if (isVideo) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "apk" -> {
                    if (isApk) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "documents" -> {
                    // The documents category also admits any "text/..." type.
                    if (isDocument || isText) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "images" -> {
                    if (isImage) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "audio" -> {
                    if (isAudio) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "others" -> {
                    if (isOther) {
                        fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                    }
                }

                "all" -> {
                    fileDirItems.add(FileDirItem(path, name, false, 0, size, timestamp))
                }
            }
        }
        catch (_: Exception) {
        }
    }
}
