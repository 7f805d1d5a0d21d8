/*
 * Tests HomeTabActivity: its three tabs and the tab-switch event, the start-up locks (app password
 * and all-files storage access), and when a switch to the recent tab asks for an interstitial ad.
 * start() prepares storage. When storageAccess is false it sets the manage-external-storage app op
 * to ignored before setup, so the activity finds no all-files access. It then runs setup and
 * drains the looper. The operation switches that tests turn on are reset after each test.
 */
package com.altetec.wenjian.module.home

import android.app.AppOpsManager
import android.provider.Settings
import android.widget.TabWidget
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.module.mine.MineFragment
import com.welsalia.common.util.OperationSwitch
import event.ChangeTabEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTabActivityTest {

    /**
     * The switch keys the tests turn on; tearDown sets each back to false so the next test starts
     * with both off.
     */
    private val switches = listOf("ad_tap2_chapin", "download_free_times_good_comment_dialog")

    @After
    fun tearDown() = switches.forEach { OperationSwitch.set(it, false) }

    private fun start(storageAccess: Boolean = true) = Robolectric.buildActivity(HomeTabActivity::class.java).also {
        TestEnv.storage()
        // This must precede setup so that the activity's start-up check already sees the access as
        // denied.
        if (!storageAccess) shadowOf(TestEnv.app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, TestEnv.app.applicationInfo.uid, TestEnv.app.packageName,
            AppOpsManager.MODE_IGNORED
        )
        it.setup()
        TestEnv.idle()
    }

    @Test
    fun tabsSideBySideAndChangeTabEventSwitches() {
        val controller = start()
        val home = controller.get()
        val widget = home.findViewById<TabWidget>(android.R.id.tabs)
        val labels = (0 until widget.childCount).map { widget.getChildAt(it) as TextView }
        assertEquals(listOf("首页", "最近", "我的"), labels.map { it.text.toString() })
        // The tab labels sit in one row: each right edge is not past the next label's left edge.
        assertTrue(labels[0].right <= labels[1].left && labels[1].right <= labels[2].left)
        // Tab fragments are tagged by tab index: "0", "1" and "2".
        assertTrue(home.supportFragmentManager.findFragmentByTag("0") is HomeHeadTabFragment)
        assertNull(shadowOf(home).nextStartedActivity)

        // Posting ChangeTabEvent(2) on the default bus switches to the third tab. The previous
        // fragment is hidden rather than removed.
        EventBus.getDefault().post(ChangeTabEvent(2))
        TestEnv.idle()
        assertEquals(2, home.tabHelper!!.tabHost.currentTab)
        val mine = home.supportFragmentManager.findFragmentByTag("2")
        assertTrue(mine is MineFragment && mine.isVisible)
        assertTrue(home.supportFragmentManager.findFragmentByTag("0")!!.isHidden)
        controller.destroy()
    }

    @Test
    fun passwordDeniedClosesAndStorageDenialReachesCallback() {
        // An app password is set (SHA-256 of "1234"); the user backs out of its dialog.
        TestEnv.app.getSharedPreferences("Prefs", 0).edit().putBoolean("app_password_protection", true)
            .putString("app_password_hash", "03a8b86d25d6a428f0d77f506bb86cd40a0c2ffc0652853bf4ed4cd6b1577faf").commit()
        val locked = start(storageAccess = false)
        (ShadowDialog.getLatestDialog() as AlertDialog).cancel()
        TestEnv.idle()
        // Cancelling the password dialog finishes the activity before any all-files request is
        // started.
        assertTrue(locked.get().isFinishing)
        assertNull(shadowOf(locked.get()).nextStartedActivityForResult)
        locked.destroy()

        // No password, no all-files access: the setting is asked for and the user comes back without it.
        TestEnv.app.getSharedPreferences("Prefs", 0).edit().clear().commit()
        val controller = start(storageAccess = false)
        val home = controller.get()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        assertEquals(201, request.requestCode)
        // Result code 0 is Activity.RESULT_CANCELED. Delivered for the same request intent, it
        // reaches the activity's callback, which shows the toast.
        shadowOf(home).receiveResult(request.intent, 0, null)
        assertEquals("未获得文件访问权限，文件列表将无法显示", ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }

    @Test
    fun recentTabAsksForInterstitialOnlyWhenSwitchesAllow() {
        val controller = start()
        val home = controller.get()
        val loading = ArrayList<Boolean>()
        // Every value the loading LiveData takes is recorded. A true followed by a false marks an
        // ad request that got no fill.
        home.mViewModel.loading.observeForever { loading.add(it) }
        // Home, then recent: only the switch to recent may ask for the ad (loading shown, then hidden: no fill).
        fun toRecent(): List<Boolean> {
            loading.clear()
            // Passing through tab 0 first makes the change to tab 1 a real switch on every call.
            home.tabHelper!!.tabHost.currentTab = 0
            home.tabHelper!!.tabHost.currentTab = 1
            TestEnv.idle()
            return loading.toList()
        }
        val asked = listOf(true, false)
        // The results below show the rule: with the ad switch off nothing is asked. With it on an
        // ad is asked. Once the good-comment switch is also on, nothing is asked until the
        // "good_comment_guide" default pref is true.
        assertEquals(emptyList<Boolean>(), toRecent())
        OperationSwitch.set("ad_tap2_chapin", true)
        assertEquals(asked, toRecent())
        OperationSwitch.set("download_free_times_good_comment_dialog", true)
        assertEquals(emptyList<Boolean>(), toRecent())
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(home).edit()
            .putBoolean("good_comment_guide", true).commit()
        assertEquals(asked, toRecent())
        controller.destroy()
    }
}
