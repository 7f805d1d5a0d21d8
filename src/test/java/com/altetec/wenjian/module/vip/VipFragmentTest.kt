/*
 * Tests the VIP purchase page hosted in ContainerActivity. The page's goods come from the static
 * AhzyServer.goods and its signed-in user from AccountHelper. open() builds the page and idles
 * until its loading flag turns false, and undo() resets both static values after each test so they
 * cannot leak into the next. The first test checks prices and savings, then drives pay through the
 * login page opened for a result. The second test checks that an empty goods list toasts and
 * closes the page.
 */
package com.altetec.wenjian.module.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import com.altetec.wenjian.TestEnv
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.server.AhzyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {

    @After
    fun undo() {
        AhzyServer.goods = emptyList()
        AccountHelper.setUser(TestEnv.app, null)
    }

    /** The VIP page in its container, as FragmentStarter opens it, once the goods answer came. */
    private fun open(): ContainerActivity {
        val host = Robolectric.buildActivity(ContainerActivity::class.java, Intent(TestEnv.app, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, VipFragment::class.java.name)).setup().get()
        val page = host.supportFragmentManager.fragments[0] as VipFragment
        // Runs up to 500 rounds of idling and 10 ms sleeps. It returns without failing if loading
        // never turns false, which leaves the caller's assertions to catch it.
        for (i in 0 until 500) {
            TestEnv.idle()
            if (page.getViewModel().loading.value == false) break
            Thread.sleep(10)
        }
        return host
    }

    @Test
    fun goodsListedSelectedAndPayNeedsLoginThenAnswersUnpaid() {
        // Each good carries two prices: 30 − 18 saves 12 and 198 − 68 saves 130, as the saving
        // texts below expect.
        AhzyServer.goods = listOf(GoodInfo(1, "月卡", 30.0, 18.0), GoodInfo(2, "年卡", 198.0, 68.0))
        val host = open()
        val b = (host.supportFragmentManager.fragments[0] as VipFragment).mViewBinding
        val list = b.priceRecyclerView
        assertEquals(2, list.childCount)
        // The first good is selected when the page opens.
        assertEquals("18" to "已省¥12", b.price.text.toString() to b.savePrice.text.toString())
        list.getChildAt(1).performClick()
        TestEnv.idle()
        assertEquals("68" to "已省¥130", b.price.text.toString() to b.savePrice.text.toString())

        // The pay view is the binding's private mboundView4, read by reflection.
        val pay = b.javaClass.getDeclaredField("mboundView4").run { isAccessible = true; get(b) as View }
        // Taps pay and expects the login page to start for a result. It then stores signIn as the
        // account and delivers result to the host.
        fun login(signIn: User?, result: Int) {
            pay.performClick()
            val request = shadowOf(host).nextStartedActivityForResult.intent
            assertEquals(WeChatLoginActivity::class.java.name, request.component!!.className)
            AccountHelper.setUser(TestEnv.app, signIn)
            shadowOf(host).receiveResult(request, result, null)
            TestEnv.idle()
        }
        // The login page that pay opens closes with its close button, and pay reports the failed login.
        pay.performClick()
        val request = shadowOf(host).nextStartedActivityForResult.intent
        // The real login activity is built from the request, so its close button sets the result
        // code that is passed back.
        val loginPage = Robolectric.buildActivity(WeChatLoginActivity::class.java, request).setup().get()
        TestEnv.tap(loginPage, loginPage.findViewById(com.welsalia.common.R.id.close_iv))
        assertTrue(loginPage.isFinishing)
        shadowOf(host).receiveResult(request, shadowOf(loginPage).resultCode, null)
        TestEnv.idle()
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        // The login succeeds, but the page stays open with a purchase-failure toast.
        login(User("7", "小明", null, false, null), Activity.RESULT_OK)
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
        AccountHelper.setUser(TestEnv.app, null)
        // This user differs in its last two constructor values; after this login the page
        // finishes.
        login(User("8", "阿华", null, true, "2030-01-01"), Activity.RESULT_OK)
        assertTrue(host.isFinishing)
    }

    @Test
    fun noGoodsReportsFailureAndCloses() {
        val host = open()
        assertEquals("加载商品信息失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
    }
}
