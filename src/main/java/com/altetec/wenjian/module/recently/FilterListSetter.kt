/*
 * Publishes a filtered FileDirItem list into the shared Ref, converted by
 * FileTypes.toFileManageData, replacing whatever the Ref held before.
 */
package com.altetec.wenjian.module.recently

import com.altetec.wenjian.data.bean.FileManageData
import app.files.FileTypes
import app.model.FileDirItem
import kotlin.jvm.internal.Ref

class FilterListSetter(
    private val listItems: Ref.ObjectRef<List<FileManageData>>
) : Function1<java.util.ArrayList<FileDirItem>, Unit> {
    override fun invoke(filtered: java.util.ArrayList<FileDirItem>) {
        listItems.element = FileTypes.toFileManageData(filtered)
        return
    }
}
