package com.welsalia.base.arch.list

/**
 * Where a list page stands: before its first result, showing items, or loaded with none.
 */
enum class ListState {
    /**
     * This is the state before any list arrives; the empty row never shows in it.
     */
    LOADING,
    CONTENT,
    EMPTY
}
