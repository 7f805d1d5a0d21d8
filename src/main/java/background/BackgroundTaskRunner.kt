package background

import android.os.Looper

/**
 * 后台执行任务
 */
object BackgroundTaskRunner {

    /**
     * Called on the main thread, the task runs on a new thread and this returns at once; called on
     * any other thread, the task runs inline before this returns.
     */
    fun run(task: () -> Unit) {
        // On a plain thread myLooper() is null, so the task runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Starts a new thread on every call, with no pool and no result returned to the
            // caller.
            Thread { task() }.start()
        } else {
            task()
        }
    }
}
