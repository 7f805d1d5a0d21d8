package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * 列表页基类：把 pageAdapter 装到布局里的 RecyclerView 上，显示 ViewModel 加载出的列表，
 * 并把行的点击、长按和子控件点击交给页面
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>() {

    /**
     * Compares rows when a new list arrives: equal items are the same row.
     */
    val itemCallback: DiffUtil.ItemCallback<T> = CommonAdapter.EqualItemCallback()

    /**
     * The list's state; LOADING until the view model publishes its first list.
     */
    val state = MutableLiveData(ListState.LOADING)

    /**
     * The adapter of the page's RecyclerView (see createPageAdapter).
     */
    abstract val pageAdapter: CommonAdapter<T>

    /**
     * The row layout for createPageAdapter.
     */
    open fun getItemLayoutId(): Int = R.layout.base_list_item

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    /**
     * Pull-to-refresh (when the RecyclerView sits in a QMUIPullRefreshLayout); an enabled page
     * also loads its list when its view is first created.
     */
    open fun isRefreshEnabled(): Boolean = true

    /**
     * Whether a loaded empty list shows the empty row.
     */
    open fun isEmptyViewEnabled(): Boolean = true

    /**
     * A tap on a row ([view] is the row itself). By default it is handled like a child click.
     */
    open fun onItemClick(itemView: View, view: View, item: T) {
        onItemChildClick(itemView, view, item)
    }

    /**
     * A long press on a row; true consumes it.
     */
    open fun onItemLongClick(itemView: View, view: View, item: T): Boolean = false

    /**
     * A tap on a view inside a row that the row layout wires to its onItemClickListener variable.
     */
    open fun onItemChildClick(itemView: View, view: View, item: T) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = findRecyclerView(view)
        if (recyclerView != null) {
            // A layout manager set in the layout is kept; otherwise the rows stack vertically.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            recyclerView.adapter = pageAdapter
        }
        // The pull layout is found only when it is the RecyclerView's direct parent.
        val pullLayout = recyclerView?.parent as? QMUIPullRefreshLayout
        if (pullLayout != null) {
            // A page with refresh disabled cannot be pulled.
            pullLayout.isEnabled = isRefreshEnabled()
            pullLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {
                }

                override fun onRefresh() {
                    getViewModel().refresh()
                }
            })
        }
        // Each list updates the page's state and its rows. Observing on the view's lifecycle stops
        // the updates once the view is destroyed.
        getViewModel().items.observe(viewLifecycleOwner) { list ->
            state.value = if (list.isNullOrEmpty()) ListState.EMPTY else ListState.CONTENT
            pageAdapter.submitList(list)
            // This runs for every published list, including lists that no pull started.
            pullLayout?.finishRefresh()
        }
        // A view model that already holds a list keeps it, because LiveData hands the last value
        // to the new observer. Only the first creation loads.
        if (isRefreshEnabled() && getViewModel().items.value == null) {
            getViewModel().refresh()
        }
    }

    // The page's list view: the first RecyclerView in its layout.
    private fun findRecyclerView(view: View): RecyclerView? {
        // The search is depth-first, so a RecyclerView earlier in the tree wins over one in a
        // later sibling.
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
