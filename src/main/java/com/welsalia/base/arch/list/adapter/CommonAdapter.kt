package com.welsalia.base.arch.list.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.BR

/**
 * 通用的数据绑定列表适配器：每行由 layoutId 的数据绑定布局生成，数据项设到 variableId 变量上。
 * submitList 用 itemCallback 比较新旧列表，只刷新变化的行。
 */
open class CommonAdapter<T : Any>(
    protected val layoutId: Int,
    protected val variableId: Int = BR.viewModel,
    private val itemCallback: DiffUtil.ItemCallback<T> = EqualItemCallback()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows shown; a copy of the last submitted list.
     */
    var currentList: List<T> = emptyList()
        /**
         * Only subclasses can replace the list without the diff, and they must then notify the
         * change themselves.
         */
        protected set

    /**
     * Shows [list] (null shows nothing). The adapter keeps a copy, so later changes to the caller's
     * list do not reach it.
     */
    open fun submitList(list: List<T>?) {
        // Both lists are fixed before the diff, so the callback reads stable data.
        val oldList = currentList
        val newList = list?.toList() ?: emptyList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        })
        // The list changes before the updates are dispatched, because the notified RecyclerView
        // reads the count and the items at that point.
        currentList = newList
        diff.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): T = currentList[position]

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A layout alias (<item type="layout">) is resolved to its file, whose id the binding
        // mapper knows.
        val value = TypedValue()
        // With resolveRefs set to true, an alias is followed to the layout file it names. When no
        // resource id results, layoutId is used as given.
        parent.resources.getValue(layoutId, value, true)
        val fileLayoutId = if (value.resourceId != 0) value.resourceId else layoutId
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), fileLayoutId, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created here is a BindingViewHolder. A subclass that creates other holders
        // overrides this method to skip them.
        val bindingHolder = holder as BindingViewHolder
        val item = getItem(position)
        bindingHolder.binding.setVariable(variableId, item)
        onBindItem(bindingHolder, item, position)
        // Bindings run now rather than on the next frame, so the row is measured with its data.
        bindingHolder.binding.executePendingBindings()
    }

    /**
     * Called for each bound row after the item is set, before its bindings run.
     */
    protected open fun onBindItem(holder: BindingViewHolder, item: T, position: Int) {
    }

    /**
     * A row and its binding.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Treats equal items as the same row with the same content.
     */
    class EqualItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Equality stands for identity here, so a changed item never counts as the same row. It is
         * removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
