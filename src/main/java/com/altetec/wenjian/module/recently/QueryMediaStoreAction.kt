/*
 * Queries the MediaStore files on the primary external volume, newest first, and passes each row
 * through CursorFileFilter into a local list. It then publishes that list through FilterListSetter
 * into the shared Ref. Publishing comes after the query and outside its try, so the Ref receives
 * whatever rows were collected even when the query throws.
 */
package com.altetec.wenjian.module.recently

import android.provider.MediaStore
import com.altetec.wenjian.data.bean.FileManageData
import com.simplemobiletools.commons.extensions.queryCursor
import com.simplemobiletools.commons.extensions.showErrorToast
import config.ConfigProvider
import app.model.FileDirItem
import kotlin.jvm.internal.Ref

class QueryMediaStoreAction(
        private val viewModel: SingleRecentViewModel,
        private val listItems: Ref.ObjectRef<List<FileManageData>>
) : Function0<Unit> {
    override fun invoke() {
        val setResultItems = FilterListSetter(listItems)
        val fileDirItems = ArrayList<FileDirItem>()
        val config = ConfigProvider.getConfig(viewModel.getContext()).prefs
        // Hidden files count as shown if either the permanent preference or the temporary one is
        // on.
        val shouldShowHidden = config.getBoolean("show_hidden", false)
                || config.getBoolean("temporarily_show_hidden", false)
        val collection = MediaStore.Files.getContentUri("external_primary")
        // These column names are the ones CursorFileFilter reads: mime_type, _data, _display_name,
        // _size and date_modified.
        val arrayOfProjection = arrayOf(
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED
        )
        try {
            // Sorted newest first. CursorFileFilter appends matching rows to fileDirItems.
            viewModel.getContext()?.queryCursor(
                    collection, arrayOfProjection, "${MediaStore.Images.Media.DATE_MODIFIED} DESC ",
                    CursorFileFilter(shouldShowHidden, viewModel, fileDirItems)
            )
        } catch (error: Exception) {
            viewModel.getContext()?.showErrorToast(error)

        }
        setResultItems(fileDirItems)
        return
    }
}
