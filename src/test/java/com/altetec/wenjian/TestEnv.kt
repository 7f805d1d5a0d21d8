package com.altetec.wenjian

import android.app.Application
import android.os.Environment
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The device the tests run on: one shared storage volume in a folder of the app. */
object TestEnv {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun storage(): File {
        val root = File(app.filesDir, "sdcard").apply { mkdirs() }
        ShadowEnvironment.addExternalDir(root.absolutePath)
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        return root
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
