/*
 * Checks, under Robolectric, that both WeChat callback activities close themselves whether or not
 * a WeChatApi is installed. For each activity class, a launch with no api must simply finish. A
 * launch with a recording fake must call handleIntent once and then finish. That call must pass
 * the launching intent's extras and WeChatHelper as the handler.
 */
package com.altetec.wenjian.wxapi

import android.app.Activity
import android.content.Intent
import com.altetec.wenjian.TestEnv
import com.welsalia.wechatloginpay.WeChatApi
import com.welsalia.wechatloginpay.WeChatEventHandler
import com.welsalia.wechatloginpay.WeChatHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /**
     * WeChatHelper.api is shared static state, so clearing it after each test keeps the fake from
     * reaching later tests.
     */
    @After
    fun undo() {
        WeChatHelper.api = null
    }

    @Test
    fun callbacksHandTheirIntentToWeChatHelperAndClose() {
        for (type in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // Cleared on each pass so the second activity class does not start with the fake left
            // by the first.
            WeChatHelper.api = null
            assertTrue(Robolectric.buildActivity(type).setup().get().isFinishing)

            val handed = mutableListOf<Pair<String?, WeChatEventHandler>>()
            WeChatHelper.api = object : WeChatApi {
                override fun sendAuthRequest() = true
                override fun handleIntent(intent: Intent?, handler: WeChatEventHandler) =
                    handed.add(intent?.getStringExtra("_wxapi_command_type") to handler)
            }
            val page: Activity = Robolectric.buildActivity(type,
                Intent(TestEnv.app, type).putExtra("_wxapi_command_type", "1")).setup().get()
            // Exactly one recorded "1" shows the activity forwarded its launching intent's extra
            // once.
            assertEquals(listOf("1"), handed.map { it.first })
            assertSame(WeChatHelper, handed[0].second)
            assertTrue(page.isFinishing)
        }
    }
}
