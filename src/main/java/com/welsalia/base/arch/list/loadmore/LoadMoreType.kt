package com.welsalia.base.arch.list.loadmore

/**
 * How a list page asks for more items at its end.
 */
enum class LoadMoreType {
    /**
     * The view model loads the whole list at once; there is no load-more row.
     */
    NONE
}
