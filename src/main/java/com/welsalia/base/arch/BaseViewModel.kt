package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 框架的 ViewModel 基类：持有 Application、页面的加载状态和自己的协程作用域
 */
open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Coroutines of this view model run on the main thread and are cancelled in onCleared.
     */
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * true while the page shows its loading dialog (BaseVMActivity and BaseVMFragment observe it).
     */
    val loading = MutableLiveData(false)

    /**
     * The context for loaders and helpers: the application.
     */
    fun getContext(): Context? = app

    fun showLoading() {
        setLoading(true)
    }

    fun hideLoading() {
        setLoading(false)
    }

    // Off the main thread the value is posted, so either side may call show/hide.
    private fun setLoading(show: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.value = show
        } else {
            // postValue keeps only the last value before the main thread runs, so a show and a
            // hide posted together may show nothing.
            loading.postValue(show)
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * The result of [launch], handed to the callback given to [bind] on the main thread. bind may
     * be called before or after the result arrives; the callback runs once either way.
     */
    class Launched<T> internal constructor() {
        private var done = false
        private var result: T? = null
        private var callback: ((T) -> Unit)? = null

        fun bind(callback: (T) -> Unit) {
            this.callback = callback
            // done, not a non-null result, marks arrival, so a null result of a nullable T is
            // delivered too.
            if (done) {
                @Suppress("UNCHECKED_CAST")
                callback(result as T)
            }
        }

        internal fun deliver(value: T) {
            result = value
            done = true
            // With no callback bound yet, the value waits in result until bind.
            callback?.invoke(value)
        }
    }

    companion object {
        /**
         * Runs [block] off the main thread in the view model's scope; its result goes to the
         * callback given to bind. Cleared view models deliver nothing.
         */
        fun <T> launch(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> T): Launched<T> {
            val launched = Launched<T>()
            // deliver is skipped if block throws or the scope is cancelled first.
            viewModel.scope.launch {
                // block runs on IO, and deliver runs back on the main dispatcher, so the callback
                // may touch views.
                val value = withContext(Dispatchers.IO, block)
                launched.deliver(value)
            }
            return launched
        }
    }
}
