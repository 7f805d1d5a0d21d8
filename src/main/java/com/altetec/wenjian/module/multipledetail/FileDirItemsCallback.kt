package com.altetec.wenjian.module.multipledetail

import com.altetec.wenjian.data.bean.FileManageData
import app.files.FileTypes
import kotlin.jvm.internal.Ref

/**
 * Publishes a batch of collected items to the shared listItems reference.
 */
class FileDirItemsCallback(
    private val listItems: Ref.ObjectRef<List<FileManageData>>,
) : Function1<ArrayList<FileManageData>, Unit> {

    /**
     * Each call overwrites element with a fresh conversion of the whole batch, so repeated calls
     * do not accumulate.
     */
    override fun invoke(fileDirItems: ArrayList<FileManageData>) {
        listItems.element = FileTypes.toFileManageData(ArrayList(fileDirItems))
    }
}
