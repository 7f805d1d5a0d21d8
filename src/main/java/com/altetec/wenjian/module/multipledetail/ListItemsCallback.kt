/*
 * Acts as a one-argument callback: it casts the argument to a list of FileDirItem, converts it and
 * stores the result in the shared reference.
 */
package com.altetec.wenjian.module.multipledetail

import app.model.FileDirItem
import com.altetec.wenjian.data.bean.FileManageData
import kotlin.jvm.internal.Ref
import mapper.toFileManageData

class ListItemsCallback(
    private val listItems: Ref.ObjectRef<List<FileManageData>>
) :
    Function1<Any?, kotlin.Unit> {
    override fun invoke(fileDirItems: Any?) {
        listItems.element = (fileDirItems as ArrayList<FileDirItem>).toFileManageData()
    }
}
