/*
 * One Robolectric test drives two activities in turn. The splash is set up first, and the intent
 * it started is handed to HomeTabActivity's setup, so the home screen opens the way the splash
 * asked for it. After each setup the main looper is idled so posted work runs before the next step
 * reads the screen. Then printTexts walks the home window recursively, and the decor view is drawn
 * into a bitmap of its laid-out size.
 */
package com.altetec.wenjian.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.altetec.wenjian.module.home.HomeTabActivity
import com.altetec.wenjian.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as a launcher would, under Robolectric: the splash, its first-run privacy dialog (agreed),
 * then HomeTabActivity's home screen, whose texts are printed and which is saved as target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The device's shared storage: one volume, in a folder of the app.
        ShadowEnvironment.addExternalDir(File(app.filesDir, "sdcard").absolutePath)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // getLatestDialog returns null until a dialog has been shown, so the queued main-thread
        // work must run first.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.welsalia.common.R.id.btn_submit).performClick()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = home.window.decorView
        printTexts(root)
        // createBitmap throws when either size is zero, so setup must already have laid out the
        // decor view.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/home.png").absoluteFile
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
