package com.welsalia.base.arch.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 列表页的 ViewModel 基类：在工作线程加载列表，再在主线程发布给页面的适配器
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    /**
     * The last loaded list, set on the main thread; BaseListFragment hands it to its adapter.
     */
    val items = MutableLiveData<List<T>>()

    private var loadJob: Job? = null

    /**
     * Loads the page's list. Runs on a worker thread, so it may block; null counts as empty.
     */
    abstract fun loadItems(): List<T>?

    /**
     * Loads the list again off the main thread and publishes it. A call made while an earlier load
     * runs replaces it: only the newest result is published.
     */
    open fun refresh() {
        // Cancelling the older job means its result is dropped even if its blocking load finishes,
        // so a slow old load cannot overwrite a newer one.
        loadJob?.cancel()
        loadJob = scope.launch {
            val list = withContext(Dispatchers.IO) { loadItems() }
            // A null load is published as an empty list, so observers never receive null from
            // here.
            items.value = list ?: emptyList()
        }
    }
}
