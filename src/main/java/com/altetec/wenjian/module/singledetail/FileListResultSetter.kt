/*
 * Stores the list it receives in the shared Ref holder, so whoever created the holder reads the
 * result from listItems.element.
 */
package com.altetec.wenjian.module.singledetail

import com.altetec.wenjian.data.bean.FileManageData
import kotlin.jvm.internal.Ref

class FileListResultSetter(
    private val listItems: Ref.ObjectRef<List<FileManageData>>
) : Function1<ArrayList<FileManageData>, Unit> {

    override fun invoke(fileDirItems: ArrayList<FileManageData>) {
        listItems.element = fileDirItems
    }
}
