package com.altetec.wenjian

import android.app.Activity
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The device the tests run on: one shared storage volume in a folder of the app. */
object TestEnv {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun storage(): File {
        // mkdirs returns false when the folder already exists; that result is ignored.
        val root = File(app.filesDir, "sdcard").apply { mkdirs() }
        ShadowEnvironment.addExternalDir(root.absolutePath)
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        // The path alone is not enough: the volume must also report MEDIA_MOUNTED.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        return root
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finger's tap on [activity]'s window at the middle of [view]'s place: whatever lies over the view gets it. */
    fun tap(activity: Activity, view: View) {
        // Pending layout and posts run first, so the view has its final place and size.
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one time and point, a tap without movement; going through the
            // activity lets a covering view take it, which performClick would not.
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }
}
