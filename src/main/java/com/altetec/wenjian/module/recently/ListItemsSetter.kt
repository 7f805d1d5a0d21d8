/*
 * Stores a ready FileManageData list into the shared Ref as it is, with no conversion, replacing
 * the previous element.
 */
package com.altetec.wenjian.module.recently

import com.altetec.wenjian.data.bean.FileManageData
import kotlin.jvm.internal.Ref

class ListItemsSetter(
    private val listItems: Ref.ObjectRef<List<FileManageData>>
) : Function1<java.util.ArrayList<FileManageData>, Unit> {
    override fun invoke(items: java.util.ArrayList<FileManageData>) {
        listItems.element = items
        return
    }
}
