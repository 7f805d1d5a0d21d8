/*
 * Receives the untyped list a loader passes in, treats it as FileDirItem entries, converts them
 * with FileTypes.toFileManageData and replaces listItems.element so the caller reads the result
 * afterwards.
 */
package com.altetec.wenjian.module.singledetail

import com.altetec.wenjian.data.bean.FileManageData
import app.files.FileTypes
import app.model.FileDirItem

internal class AssignDirItemsLambda(
    private val listItems: kotlin.jvm.internal.Ref.ObjectRef<List<FileManageData>>
) : Function1<java.util.ArrayList<*>, Unit> {
    override fun invoke(fileDirItems: java.util.ArrayList<*>) {
        listItems.element = FileTypes.toFileManageData(fileDirItems as java.util.ArrayList<FileDirItem>)
    }
}
