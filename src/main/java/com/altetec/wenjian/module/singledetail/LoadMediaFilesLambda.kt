package com.altetec.wenjian.module.singledetail

import android.provider.MediaStore
import com.altetec.wenjian.data.bean.FileManageData
import com.simplemobiletools.commons.extensions.queryCursor
import com.simplemobiletools.commons.extensions.showErrorToast
import config.ConfigProvider
import app.model.FileDirItem

/**
 * Queries MediaStore on the primary external volume and passes the gathered FileDirItem list to
 * AssignMediaItemsLambda.
 */
internal class LoadMediaFilesLambda(
    private val model: SingleDetailViewModel,
    private val listItems: kotlin.jvm.internal.Ref.ObjectRef<List<FileManageData>>
) : Function0<Unit> {
    override fun invoke() {
        val callback = AssignMediaItemsLambda(listItems)

        val fileItems = ArrayList<FileDirItem>()
        val prefs = ConfigProvider.getConfig(model.getContext()).prefs
        // Hidden files count as visible if either the permanent or the temporary setting is on.
        val shouldShowHidden = prefs.getBoolean("show_hidden", false) ||
                prefs.getBoolean("temporarily_show_hidden", false)
        val uri = MediaStore.Files.getContentUri("external_primary")
        val projection = arrayOf(
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
        )

        // On failure the error is shown as a toast and the callback still runs with whatever was
        // collected, possibly nothing.
        try {
            model.getContext()?.queryCursor(uri, projection, callback = CursorFileCollector(shouldShowHidden, model, fileItems))
        } catch (e: Exception) {
            model.getContext()?.showErrorToast(e)
        }

        callback(fileItems)
    }
}
