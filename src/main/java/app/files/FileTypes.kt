/*
 * Groups MIME type strings into categories and converts FileDirItem lists into FileManageData. The
 * lists are public mutable ArrayLists, so a change made by any caller is seen by all.
 */
package app.files

import app.model.FileDirItem
import com.altetec.wenjian.data.bean.FileManageData

object FileTypes {

    val oggTypes = arrayListOf(
        "application/ogg"
    )

    val apkTypes = arrayListOf(
        "application/vnd.android.package-archive"
    )

    val documentTypes = arrayListOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/javascript"
    )

    val zipTypes = arrayListOf(
        "application/zip",
        "application/x-tar",
        "application/x-rar-compressed",
        "application/x-zip-compressed",
        "application/x-7z-compressed",
        "application/x-compressed",
        "application/x-gzip",
        "multipart/x-zip"
    )

    /**
     * Contains every zipTypes entry plus octet-stream, JSON and Java archive types, so a type can
     * match here without matching zipTypes.
     */
    val archiveTypes = arrayListOf(
        "application/zip",
        "application/octet-stream",
        "application/json",
        "application/x-tar",
        "application/x-rar-compressed",
        "application/x-zip-compressed",
        "application/x-7z-compressed",
        "application/x-compressed",
        "application/x-gzip",
        "application/java-archive",
        "multipart/x-zip"
    )

    /**
     * Returns a new list in input order, one entry per item; an empty input gives an empty list.
     */
    fun toFileManageData(fileDirItems: ArrayList<FileDirItem>): ArrayList<FileManageData> {
        return ArrayList<FileManageData>().apply {
            fileDirItems.forEach {
                // Only path, name, size and modified are taken from the item; the other arguments
                // are fixed literals.
                add(FileManageData(it.path, it.name, false, 0, it.size, it.modified, false, false, isSelected = false))
            }
        }
    }
}
