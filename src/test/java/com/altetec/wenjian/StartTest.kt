package com.altetec.wenjian

import android.view.View
import com.altetec.wenjian.module.home.HomeTabActivity
import com.altetec.wenjian.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunAgreeOpensHomeAndSecondRunSkipsDialog() {
        TestEnv.storage()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.welsalia.common.R.id.btn_submit).performClick()
        TestEnv.idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(HomeTabActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.welsalia.common.R.id.tv_disagree).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
