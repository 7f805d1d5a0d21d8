/*
 * Drives the home page's header fragment inside HomeTabActivity: its category entries, its VIP
 * icon and its storage figures. start() prepares storage, builds the activity, drops whatever it
 * launched during start-up and returns the single header fragment, so each test reads only the
 * intents its own taps start. assertOpens checks that a launch targets ContainerActivity with the
 * expected fragment class and the show_mimetype and volume_name arguments. signOut clears the user
 * after every test, because the VIP test sets one.
 */
package com.altetec.wenjian.module.home

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.os.storage.StorageManager
import android.view.View
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.module.login.FMLoginActivity
import com.altetec.wenjian.module.multipledetail.MultipledDetailFragment
import com.altetec.wenjian.module.singledetail.SingleDetailFragment
import com.altetec.wenjian.module.vip.VipFragment
import com.github.dfqin.grantor.PermissionActivity
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.R as CR
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeHeadTabFragmentTest {

    /**
     * Bytes in one GiB (2^30).
     */
    private val gb = 1L shl 30

    private fun start(): HomeHeadTabFragment {
        TestEnv.storage()
        val host = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        TestEnv.idle()
        shadowOf(host).clearNextStartedActivities()
        return host.supportFragmentManager.fragments.filterIsInstance<HomeHeadTabFragment>().single()
    }

    private fun assertOpens(intent: Intent, page: Class<*>, mime: String, title: String) {
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(page.name, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val args = intent.getBundleExtra(ContainerActivity.EXTRA_ARGUMENTS)!!
        assertEquals(mime to title, args.getString("show_mimetype") to args.getString("volume_name"))
    }

    @After
    fun signOut() = AccountHelper.setUser(TestEnv.app, null)

    @Test
    fun entriesAskForStorageThenOpenTheirCategory() {
        val home = start()
        val host = shadowOf(home.requireActivity())
        val b = home.mViewBinding
        b.zpLl.performClick()
        // The first tap on an entry shows a privacy dialog; cancelling it must start nothing.
        ShadowDialog.getLatestDialog().findViewById<View>(CR.id.tv_dialog_privacy_cancel).performClick()
        assertNull(host.nextStartedActivity)

        b.zpLl.performClick()
        // Agreeing starts PermissionActivity instead of the page.
        ShadowDialog.getLatestDialog().findViewById<View>(CR.id.tv_dialog_privacy_agree).performClick()
        val ask = host.nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        // The permissions are granted before PermissionActivity runs, so it reports success and
        // the pending images page is then started.
        shadowOf(TestEnv.app).grantPermissions(*HomeTabActivity.PERMISSIONS)
        Robolectric.buildActivity(PermissionActivity::class.java, ask).setup()
        assertOpens(host.nextStartedActivity, SingleDetailFragment::class.java, "images", "照片")

        // Granted now: each entry opens its page at once.
        val single = SingleDetailFragment::class.java
        // Each entry maps to its own mimetype and title. weixinLl and qqLl, checked below, go to
        // MultipledDetailFragment with "others" instead.
        listOf(
            Triple(b.spLl, "videos", "视频"), Triple(b.yyLl, "audio", "音乐"),
            Triple(b.wdLl, "documents", "文档"), Triple(b.yingyongLl, "yingyong", "应用"),
            Triple(b.xiazaiLl, "download", "下载"), Triple(b.apkLl, "apk", "安装包"),
            Triple(b.zipLl, "archives", "压缩包"), Triple(b.qitaLl, "others", "其他")
        ).forEach { (entry, mime, title) ->
            entry.performClick()
            assertOpens(host.nextStartedActivity, single, mime, title)
        }
        b.weixinLl.performClick()
        assertOpens(host.nextStartedActivity, MultipledDetailFragment::class.java, "others", "微信")
        b.qqLl.performClick()
        assertOpens(host.nextStartedActivity, MultipledDetailFragment::class.java, "others", "QQ文件")
    }

    @Test
    fun vipHeaderOpensLoginThenVipPage() {
        val home = start()
        val host = shadowOf(home.requireActivity())
        TestEnv.tap(home.requireActivity(), home.mViewBinding.vipIv)
        assertEquals(FMLoginActivity::class.java.name, host.nextStartedActivity.component!!.className)

        // With the fourth User argument false the tap opens VipFragment; with it true the tap
        // starts nothing.
        AccountHelper.setUser(TestEnv.app, User("1", "a", null, false, null))
        home.mViewBinding.vipIv.performClick()
        assertEquals(VipFragment::class.java.name, host.nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        AccountHelper.setUser(TestEnv.app, User("1", "a", null, true, null))
        home.mViewBinding.vipIv.performClick()
        assertNull(host.nextStartedActivity)
    }

    @Test
    fun headerShowsUsedAndTotalSpace() {
        val stats = TestEnv.app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // 32 GiB free of 128 GiB gives 96 GiB used, and 96/128 is 75 percent.
        shadowOf(stats).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 32 * gb, 128 * gb)
        val home = start()
        val b = home.mViewBinding
        // The figures are filled in off the main thread. The loop waits up to 200 rounds of 10 ms
        // while draining the looper, and the assertion below fails if "75" never appears.
        repeat(200) { if (b.progressTv.text != "75") { Thread.sleep(10); TestEnv.idle() } }
        val shown = { listOf(b.userSpace, b.userUnitSpace, b.totalSpace, b.unitSpace, b.progressTv).map { it.text.toString() } }
        assertEquals(listOf("96", "GB", "128", "GB", "75"), shown())

        // Used and total in different units: the percentage is of the bytes.
        HeadSpaceUpdater(home, 2 * gb, gb / 2 * 3).run()
        assertEquals(listOf("512", "MB", "2", "GB", "25"), shown())

        // No total: the figures read 0 B and the percentage keeps its place.
        HeadSpaceUpdater(home, 0, 0).run()
        assertEquals(listOf("0", "B", "0", "B", "25"), shown())
    }
}
