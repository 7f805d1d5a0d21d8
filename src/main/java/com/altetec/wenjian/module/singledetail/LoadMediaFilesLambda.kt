package com.altetec.wenjian.module.singledetail

import com.altetec.wenjian.data.bean.FileManageData
import com.simplemobiletools.commons.extensions.k_2
import config.ConfigProvider
import app.model.FileDirItem as FileItem

/**
 * Queries MediaStore on the primary external volume and passes the gathered FileItem list to
 * AssignMediaItemsLambda.
 */
internal class LoadMediaFilesLambda(
    private val model: SingleDetailViewModel,
    private val listItems: kotlin.jvm.internal.Ref.ObjectRef<List<FileManageData>>
) : Function0<Unit> {
    override fun invoke() {
        val callback = AssignMediaItemsLambda(listItems)

        val fileItems = ArrayList<FileItem>()
        val prefs = ConfigProvider.getConfig(model.getContext()).prefs
        // Hidden files count as visible if either the permanent or the temporary setting is on.
        val shouldShowHidden = prefs.getBoolean("show_hidden", false) ||
                prefs.getBoolean("temporarily_show_hidden", false)
        val uri = android.provider.MediaStore.Files.getContentUri("external_primary")
        val projection = arrayOf(
            android.provider.MediaStore.Images.Media.MIME_TYPE,
            android.provider.MediaStore.Images.Media.DATA,
            android.provider.MediaStore.Images.Media.DISPLAY_NAME,
            android.provider.MediaStore.Images.Media.SIZE,
            android.provider.MediaStore.Images.Media.DATE_MODIFIED,
        )

        // On failure the error goes to k_2.x and the callback still runs with whatever was
        // collected, possibly nothing.
        try {
            k_2.w(model.getContext(), uri, projection, null, CursorFileCollector(shouldShowHidden, model, fileItems), 60)
        } catch (e: Exception) {
            k_2.x(model.getContext(), e)
        }

        callback(fileItems)
    }
}
