/*
 * Robolectric tests of the first start. The splash page shows an agreement dialog, and agreeing
 * opens the home tab page and finishes the splash. A later start has to skip the dialog. The
 * dialog's links open the web page fragment, and disagreeing closes the splash without starting
 * anything. The main looper is drained after each step so that posted UI work has run before it is
 * checked.
 */
package com.altetec.wenjian

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.module.web.WebPageFragment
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
        // A mounted storage volume is set up for the device before the splash page starts.
        TestEnv.storage()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.welsalia.common.R.id.btn_submit).performClick()
        TestEnv.idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The dialog record is cleared so that a null latest dialog proves the second start showed
        // none at all.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(HomeTabActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun policyLinksOpenWebPageAndDisagreeClosesSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(com.welsalia.common.R.id.tv_message)
        val links = (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)
        // Each link starts one activity through the application; the started intents are then read
        // back, one for each link.
        links.forEach { it.onClick(message) }
        val titles = List(links.size) {
            val web = shadowOf(TestEnv.app).nextStartedActivity
            assertEquals(WebPageFragment::class.java.name, web.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
            web.getBundleExtra(ContainerActivity.EXTRA_ARGUMENTS)!!.getString("title")
        }
        // Two links, titled for the user agreement and the privacy policy, may come in either
        // order.
        assertEquals(setOf("《用户协议》", "《隐私政策》"), titles.toSet())
        dialog.findViewById<View>(com.welsalia.common.R.id.tv_disagree).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
