package com.altetec.wenjian

import android.os.Looper
import com.altetec.wenjian.module.home.HomeTabActivity
import com.altetec.wenjian.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashAgreeOpensHome() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName); println("uid=" + app.applicationInfo.uid + " my=" + android.os.Process.myUid())
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(java.io.File(app.filesDir, "sdcard").absolutePath)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(com.welsalia.common.R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun dump(v: android.view.View, d: Int) {
            val t = if (v is TextView) " '" + v.text + "'" else ""
            println("  ".repeat(d) + v.javaClass.simpleName + " vis=" + v.visibility + t)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
        }
        dump(home.window.decorView, 0)
    }
}
