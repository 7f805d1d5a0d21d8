package adapter

import com.altetec.wenjian.R
import com.altetec.wenjian.data.bean.FileManageData
import com.welsalia.base.BR
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.`BaseListExtKt$createPageAdapter$1`
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * The page adapter of a file list: rows in item_single_detail_work. A tap on a row goes to the
 * page's onItemClick (by default its onItemChildClick), a long press to onItemLongClick, and a tap on
 * the row's button (the onItemClickListener variable) to onItemChildClick.
 */
@Suppress("UNCHECKED_CAST")
fun appItemPageAdapter(fragment: BaseListFragment<*, *, FileManageData>): CommonAdapter<FileManageData> =
    `BaseListExtKt$createPageAdapter$1`(
        BR.onItemClickListener,
        R.layout.item_single_detail_work,
        null,
        fragment,
        fragment.itemCallback,
        fragment.state.value
    ) as CommonAdapter<FileManageData>
