package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.BR
import com.welsalia.base.R
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * The list page's adapter: rows in the page's item layout, the item in the viewModel variable and
 * the page's click hooks on each row.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BaseListFragment<*, *, T>.createPageAdapter(): CommonAdapter<T> {
    // Layout 0 selects the page's getItemLayoutId(), and there are no extra variables. The page's
    // current state is passed so that an adapter created after an empty load starts with the empty
    // row.
    return `BaseListExtKt$createPageAdapter$1`(BR.onItemClickListener, 0, null, this, itemCallback, state.value)
        as CommonAdapter<T>
}

/**
 * 列表页适配器（createPageAdapter 创建）。
 *
 * Each row's tap goes to the page's onItemClick, its long press to onItemLongClick, and a click
 * listener set on the row's [listenerVariableId] variable goes to onItemChildClick. [layoutId] 0
 * takes the page's getItemLayoutId(); [variables] are extra variables set on every row. Once a
 * loaded list is empty, a single empty row shows instead, if the page enables it.
 */
@Suppress("UNCHECKED_CAST")
class `BaseListExtKt$createPageAdapter$1`(
    private val listenerVariableId: Int,
    layoutId: Int,
    private val variables: Map<Int, Any?>?,
    private val fragment: BaseListFragment<*, *, *>,
    itemCallback: DiffUtil.ItemCallback<*>,
    private var state: ListState?
) : CommonAdapter<Any>(
    if (layoutId != 0) layoutId else fragment.getItemLayoutId(),
    BR.viewModel,
    itemCallback as DiffUtil.ItemCallback<Any>
) {

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }

    private val page get() = fragment as BaseListFragment<*, *, Any>

    /**
     * The empty row needs three things: an empty load, no items held by the adapter, and the page
     * enabling it. It never shows while LOADING.
     */
    private fun showsEmptyRow() = state == ListState.EMPTY && currentList.isEmpty() && fragment.isEmptyViewEnabled()

    override fun submitList(list: List<Any>?) {
        // This is read before the state changes, so a switch from the empty row to items is
        // caught, and so is a switch back.
        val hadEmptyRow = showsEmptyRow()
        // The adapter's state follows the list it is given, and a null list counts as empty just
        // as an empty list does.
        state = if (list.isNullOrEmpty()) ListState.EMPTY else ListState.CONTENT
        if (hadEmptyRow || showsEmptyRow()) {
            // The empty row is not an item, so the diff cannot describe the change.
            currentList = list?.toList() ?: emptyList()
            notifyDataSetChanged()
        } else {
            super.submitList(list)
        }
    }

    override fun getItemCount(): Int = if (showsEmptyRow()) 1 else super.getItemCount()

    /**
     * While the empty row shows it is the only row, so the type does not depend on position.
     */
    override fun getItemViewType(position: Int): Int = if (showsEmptyRow()) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.base_list_empty, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row's holder has nothing to bind.
        if (holder is BindingViewHolder) {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindItem(holder: BindingViewHolder, item: Any, position: Int) {
        val itemView = holder.itemView
        itemView.setOnClickListener { page.onItemClick(itemView, it, item) }
        itemView.setOnLongClickListener { page.onItemLongClick(itemView, it, item) }
        // The listeners are set again on every bind, so a recycled row always reports the item it
        // shows now.
        holder.binding.setVariable(listenerVariableId, View.OnClickListener { page.onItemChildClick(itemView, it, item) })
        variables?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
    }
}
