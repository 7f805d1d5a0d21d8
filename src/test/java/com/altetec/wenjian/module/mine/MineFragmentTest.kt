/*
 * Tests the mine tab of HomeTabActivity for signed-out, signed-in and VIP users. mine() opens the
 * home page, taps the third tab, clears launched intents and returns a lookup from a number n to
 * the binding's private mboundViewN field, so views are addressed by binding slot. click() taps a
 * view and returns the next intent the app started, or null. undo() clears the user and
 * AhzyServer.latestVersion after each test, since both are set from the tests.
 */
package com.altetec.wenjian.module.mine

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.altetec.wenjian.R
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.module.home.HomeTabActivity
import com.altetec.wenjian.module.login.FMLoginActivity
import com.altetec.wenjian.module.vip.VipFragment
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.server.AhzyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @After
    fun undo() {
        AccountHelper.setUser(TestEnv.app, null)
        AhzyServer.latestVersion = null
    }

    /** The mine tab of the home page; its views by their binding slot. */
    private fun mine(): (Int) -> View {
        TestEnv.storage()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // Child 2 of the tab widget is the mine tab.
        home.tabHelper!!.tabHost.tabWidget.getChildTabViewAt(2).performClick()
        TestEnv.idle()
        // Start-up launches are dropped so that click() returns only intents caused by its own
        // tap.
        shadowOf(TestEnv.app).clearNextStartedActivities()
        val b = (home.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).mViewBinding
        // The field name is built on each call; a slot the binding lacks throws
        // NoSuchFieldException.
        return { n -> b.javaClass.getDeclaredField("mboundView$n").run { isAccessible = true; get(b) as View } }
    }

    private fun click(v: (Int) -> View, n: Int): Intent? {
        v(n).performClick()
        TestEnv.idle()
        // nextStartedActivity removes the intent it returns, so each call sees only new launches
        // and null when the tap started none.
        return shadowOf(TestEnv.app).nextStartedActivity
    }

    /** Drives the main looper until the answer from a background thread came (bounded). */
    private fun until(done: () -> Boolean) {
        // Up to 500 rounds of 10 ms. It returns quietly on timeout, so the caller's next assertion
        // reports the failure.
        for (i in 0 until 500) if (done()) return else { TestEnv.idle(); Thread.sleep(10) }
    }

    private fun page(i: Intent?) = i!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT)

    private fun bundle(i: Intent?) = i!!.getBundleExtra(ContainerActivity.EXTRA_ARGUMENTS)!!

    @Test
    fun signedOutShowsLoginPromptAndEachEntryOpensItsPage() {
        val v = mine()
        assertEquals(R.drawable.user_default_avatar, shadowOf((v(3) as ImageView).drawable).createdFromResId)
        assertEquals("请登录", (v(4) as TextView).text.toString())
        // Slots 5 to 7 depend on the user: signed out, only slot 6 shows.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(5, 6, 7).map { v(it).visibility })
        // Signed out, both slot 2 and slot 6 open the login page, offering both channels.
        for (n in listOf(2, 6)) {
            val login = click(v, n)!!
            assertEquals(FMLoginActivity::class.java.name, login.component!!.className)
            assertEquals(listOf("WECHAT", "QQ"), login.getStringArrayListExtra("login_channel_list"))
        }
        // Slot 14 starts nothing while signed out and toasts instead.
        assertNull(click(v, 14))
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertEquals(FeedbackFragment::class.java.name, page(click(v, 9)))
        for ((n, title) in listOf(11 to "用户协议", 12 to "隐私政策")) {
            val web = click(v, n)
            assertEquals(WebPageFragment::class.java.name, page(web))
            assertEquals(title, bundle(web).getString("title"))
        }
        // Slot 10 starts nothing but puts a text on the clipboard.
        assertNull(click(v, 10))
        val clip = TestEnv.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("support@mail.example", clip.getItemAt(0).text)
        // With no latestVersion set, slot 13 only toasts that the app is current.
        assertNull(click(v, 13))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signedInUserShownVipAndAccountEntriesOpenTheirPages() {
        val png = File(TestEnv.app.filesDir, "a.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        AccountHelper.setUser(TestEnv.app, User("7", "小明", png.path, false, null))
        val v = mine()
        val avatar = v(3) as ImageView
        // A resource id of -1 means the drawable was not built from a resource, i.e. it was
        // decoded from the png. That happens in the background, so it is polled first.
        until { shadowOf(avatar.drawable).createdFromResId == -1 }
        assertEquals(-1, shadowOf(avatar.drawable).createdFromResId)
        assertEquals("小明", (v(4) as TextView).text.toString())
        assertEquals(View.GONE, v(5).visibility)
        // Signed in, slot 2 no longer opens the login page.
        assertNull(click(v, 2))
        assertEquals(VipFragment::class.java.name, page(click(v, 6)))
        assertEquals(AccountSettingFragment::class.java.name, page(click(v, 14)))
    }

    @Test
    fun vipMemberSeesExpiryAndNewVersionOffersUpdate() {
        AccountHelper.setUser(TestEnv.app, User("8", "阿华", null, true, "2030-01-01"))
        // Int.MAX_VALUE exceeds any installed version code, so an update is offered.
        AhzyServer.latestVersion = Int.MAX_VALUE to "market://details?id=com.altetec.wenjian"
        val v = mine()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(5, 6, 7).map { v(it).visibility })
        assertEquals("会员到期时间：2030-01-01", (v(8) as TextView).text.toString())
        // The version answer arrives asynchronously, so slot 13 is tapped again each round until
        // it starts nothing and an alert dialog exists.
        until { click(v, 13) == null && ShadowAlertDialog.getLatestAlertDialog() != null }
        // The positive button opens ACTION_VIEW on the address given in latestVersion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        TestEnv.idle()
        val open = shadowOf(TestEnv.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("market://details?id=com.altetec.wenjian", open.dataString)
    }
}
