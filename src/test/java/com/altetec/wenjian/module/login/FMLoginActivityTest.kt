/*
 * Tests FMLoginActivity, which takes its sign-in channels from the "login_channel_list"
 * string-list extra. open() starts it with the given channels. The first test covers the agreement
 * checkbox gate, the failure toast each channel shows when its app is absent, the two policy links
 * and closing the page. The second covers how the channel list picks the visible buttons and that
 * launch rejects an empty list.
 */
package com.altetec.wenjian.module.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.module.mine.MineFragment
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.module.web.WebPageFragment
import config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FMLoginActivityTest {

    private fun open(vararg channels: String) = Robolectric.buildActivity(FMLoginActivity::class.java,
        Intent(TestEnv.app, FMLoginActivity::class.java).putStringArrayListExtra("login_channel_list", arrayListOf(*channels))
    ).setup().get()

    @Test
    fun channelsReportSignInFailureAndPolicyLinksOpenWebPage() {
        val page = open("WECHAT", "QQ")
        val b = page.mViewBinding
        b.wechatLoginBtn.performClick()
        TestEnv.idle()
        // Before the checkbox is ticked, a tap only shows the agreement toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        b.ivCheckbox.performClick()
        // Neither app is installed in Robolectric's package manager, so each channel toasts its
        // failure and the page stays open.
        for ((button, failure) in listOf(b.wechatLoginBtn to "未安装微信", b.qqLoginBtn to "未安装QQ")) {
            button.performClick()
            TestEnv.idle()
            assertEquals(failure, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(page.isFinishing)

        val text = b.policyTv.text as Spanned
        for ((i, url) in listOf(UrlConfig.userUrl, UrlConfig.privacyUrl).withIndex()) {
            // Spans are taken in text order: index 0 is the user agreement and index 1 the privacy
            // policy. Each opens WebPageFragment in ContainerActivity with its url argument.
            text.getSpans(0, text.length, ClickableSpan::class.java)[i].onClick(b.policyTv)
            val web = shadowOf(page).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, web.component!!.className)
            assertEquals(WebPageFragment::class.java.name, web.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
            assertEquals(url, web.getBundleExtra(ContainerActivity.EXTRA_ARGUMENTS)!!.getString("url"))
        }
        // mboundView1 has no public accessor on the binding, so it is read by reflection; tapping
        // that view finishes the page.
        TestEnv.tap(page, b.javaClass.getDeclaredField("mboundView1").run { isAccessible = true; get(b) } as View)
        assertTrue(page.isFinishing)
    }

    @Test
    fun channelListDecidesButtonsAndLaunchRejectsEmptyList() {
        val b = open("QQ").mViewBinding
        // With only "QQ" in the list, the WeChat button is GONE and the QQ button visible.
        assertEquals(View.GONE to View.VISIBLE, b.wechatLoginBtn.visibility to b.qqLoginBtn.visibility)
        assertThrows(Exception::class.java) { FMLoginActivity.launch(MineFragment(), emptyList()) }
    }
}
