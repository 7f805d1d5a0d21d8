/*
 * Drives the recent-files screen end to end under Robolectric. The first test builds a primary
 * storage volume, storage stats, a SQLite-backed media provider, an installed app and a catch-all
 * viewer. It then opens the home screen's second tab and checks the storage figures, each category
 * page's list, the app button and the file-open intent. The second test feeds StorageInfoUpdater
 * fixed byte counts and checks unit rounding, the percentage and a zero total, then calls
 * refreshStorageStats on a removed fragment. Both tests poll with until(), which idles the main
 * looper between short sleeps so that results posted from background work can arrive.
 */
package com.altetec.wenjian.module.recently

import android.Manifest
import android.app.usage.StorageStatsManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.wenjian.R
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.databinding.ItemSingleDetailWorkBinding
import com.altetec.wenjian.module.home.HomeTabActivity
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecentTest {

    /** The MediaStore: one table of files, queried as the caller asks (columns, order). */
    class Media : ContentProvider() {
        /**
         * create(null) opens an in-memory database with the default cursor factory. The test
         * inserts rows straight into this table, and its five columns are the only ones a query
         * can name.
         */
        val db: SQLiteDatabase = SQLiteDatabase.create(null)
            .apply { execSQL("create table f(mime_type, _data, _display_name, _size, date_modified)") }

        override fun onCreate() = true
        /**
         * Projection, selection, arguments and sort order all go to SQLite as given, so any filter
         * or order the app asks for is really applied.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            db.query("f", p, s, a, null, null, o)

        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Drives the main looper until [done], waiting a bounded time for the worker threads. */
    private fun until(done: () -> Boolean) {
        // Runs at most 500 rounds, about five seconds of sleeping, before failing. done() is
        // checked after each idle so that work posted to the main looper is seen.
        repeat(500) { TestEnv.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /**
     * Registers a component with no code behind it, plus its intent filter, with the shadow
     * package manager. Intents the app resolves or starts can then match it.
     */
    private fun app(pkg: String, cls: String, action: String, build: IntentFilter.() -> Unit) {
        val c = ComponentName(pkg, cls)
        shadowOf(TestEnv.app.packageManager).run { addActivityIfNotPresent(c); addIntentFilterForActivity(c, IntentFilter(action).apply(build)) }
    }

    private fun row(list: RecyclerView, index: Int): CommonAdapter.BindingViewHolder {
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 480×2000 layout then binds view
        // holders. Without it findViewHolderForAdapterPosition returns null and the cast throws.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        return list.findViewHolderForAdapterPosition(index) as CommonAdapter.BindingViewHolder
    }

    @Test
    fun recentFiguresTabsOpenAndLaunch() {
        // The app's external files dir lies on the volume too.
        val root = TestEnv.storage().also { ShadowEnvironment.setExternalStoragePublicDirectory(it.toPath()) }
        val context = TestEnv.app
        // Granted up front so that the screen's permission checks pass.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A primary, mounted volume rooted at root, so that storage lookups reach the test
        // directory.
        shadowOf(context.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", root, "内部存储", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).build()
        )
        // With 16 GB free of 64 GB, the screen should show 64 GB total, 64 − 16 = 48 GB used and
        // 48 / 64 = 75 percent.
        val gb = 1L shl 30
        shadowOf(context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager)
            .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 16 * gb, 64 * gb)
        // MediaStore URIs use the "media" authority, so the app's queries land in Media.db.
        val media = Robolectric.setupContentProvider(Media::class.java, "media")
        // date_modified is the row index, so later rows are newer: f.zip (6) comes before e.apk
        // (5), down to k.png (0). The dot-named .g.jpg, the zero-size h.txt and i.bin, whose mime
        // type is null, are absent from every checked list.
        listOf(
            "k.png" to "image/png", "a.jpg" to "image/jpeg", "c.mp3" to "audio/mpeg", "b.mp4" to "video/mp4",
            "d.pdf" to "application/pdf", "e.apk" to "application/vnd.android.package-archive",
            "f.zip" to "application/zip", ".g.jpg" to "image/jpeg", "h.txt" to "text/plain", "i.bin" to null
        ).forEachIndexed { i, (name, mime) ->
            val size = if (name == "h.txt") 0 else 10
            media.db.execSQL("insert into f values(?, ?, ?, ?, ?)", arrayOf<Any?>(mime, "$root/$name", name, size, i))
        }
        // Seven bytes at sourceDir; the apps page is expected to report exactly 7 as the app's
        // size.
        val apk = File(root, "game.apk").apply { writeBytes(ByteArray(7)) }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.game"; nonLocalizedLabel = "Game"; sourceDir = apk.path }
        })
        // A launcher entry for com.game, which the app button starts later.
        app("com.game", "com.game.Main", Intent.ACTION_MAIN) { addCategory(Intent.CATEGORY_LAUNCHER) }
        // Accepts any type with the default category, so the ACTION_VIEW intent for a file can
        // resolve.
        app("com.viewer", "com.viewer.View", Intent.ACTION_VIEW) { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") }

        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // Tab index 1 hosts the RecentFragment. Idling lets the fragment transaction run before
        // the fragment is looked up.
        home.tabHelper!!.tabHost.currentTab = 1
        TestEnv.idle()
        val recent = home.supportFragmentManager.fragments.first { it is RecentFragment } as RecentFragment
        val b = recent.mViewBinding
        until { b.totalSpace.text == "64" }
        assertEquals(listOf("64", "GB", "48", "GB", "75"), listOf(b.totalSpace, b.unitSpace, b.userSpace, b.userUnitSpace, b.progressTv).map { it.text })

        // Expected names per ViewPager page, newest first. Index 5 is the apps page, which is
        // checked below by package instead of by name.
        val expected = listOf(
            listOf("f.zip", "e.apk", "d.pdf", "b.mp4", "c.mp3", "a.jpg", "k.png"), listOf("a.jpg", "k.png"), listOf("b.mp4"),
            listOf("c.mp3"), listOf("d.pdf"), null, listOf("e.apk"), listOf("f.zip")
        )
        val pages = expected.mapIndexed { tab, want ->
            b.viewPager.currentItem = tab
            TestEnv.idle()
            // Several pages can be attached at once; the one just selected is the only resumed
            // one.
            val page = recent.childFragmentManager.fragments.filterIsInstance<SingleRecentetFragment>().single { it.isResumed }
            until { page.getViewModel().items.value != null }
            if (want != null) assertEquals(want, page.pageAdapter.currentList.map { it.name })
            page
        }

        // 应用: the installed app with its size; its button starts the app.
        val apps = pages[5].pageAdapter.currentList
        // Other installed packages may be listed too, so the row is found by package name.
        val game = apps.indexOfFirst { it.appPackName == "com.game" }
        assertEquals("Game" to 7L, apps[game].name to apps[game].size)
        b.viewPager.currentItem = 5
        val appList = pages[5].mViewBinding.root.findViewById<RecyclerView>(R.id.recycler_view)
        (row(appList, game).binding as ItemSingleDetailWorkBinding).xiezaiFl.performClick()
        TestEnv.idle()
        // Drains every started activity. Only ACTION_MAIN intents are compared, and each takes its
        // package from the component or, if there is none, from the package field.
        val launched = generateSequence { shadowOf(context).nextStartedActivity }.toList()
        assertEquals(listOf("com.game"), launched.filter { it.action == Intent.ACTION_MAIN }.map { it.component?.packageName ?: it.`package` })

        // 全部: a tap opens the newest file in another app.
        b.viewPager.currentItem = 0
        // Row 0 of the first page is f.zip, the newest file.
        row(pages[0].mViewBinding.root.findViewById(R.id.recycler_view), 0).itemView.performClick()
        var opened: Intent? = null
        // Each nextStartedActivity call consumes one intent, so other intents are skipped until
        // the VIEW intent appears.
        until { opened = shadowOf(context).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertEquals("application/zip", opened!!.type)
        // The extra holds the absolute path from the _data column, "$root/f.zip" as inserted.
        assertEquals("$root/f.zip", opened!!.getStringExtra("real_file_path_2"))
    }

    @Test
    fun storageFiguresRoundAndSurviveZeroTotal() {
        TestEnv.storage()
        val intent = Intent(TestEnv.app, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, RecentFragment::class.java.name)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val recent = activity.supportFragmentManager.fragments.first { it is RecentFragment } as RecentFragment
        val b = recent.mViewBinding
        // The total is 1536 bytes and 512 are free. The used 1024 B shows as 1 KB, the total as
        // 1.5 KB, and 1024 / 1536 = 66.7 percent rounds to 67.
        StorageInfoUpdater(recent, 1536, 512).run()
        assertEquals(listOf("1.5", "KB", "1", "KB", "67"), listOf(b.totalSpace, b.unitSpace, b.userSpace, b.userUnitSpace, b.progressTv).map { it.text })
        // Used and total in other units: 512 MB of 2 GB.
        StorageInfoUpdater(recent, 2048L shl 20, 1536L shl 20).run()
        assertEquals("25", b.progressTv.text)
        // A zero total still yields 0 B for both figures; the percentage is not checked here.
        StorageInfoUpdater(recent, 0, 0).run()
        assertEquals(listOf("0", "B", "0", "B"), listOf(b.totalSpace, b.unitSpace, b.userSpace, b.userUnitSpace).map { it.text })
        // The storage query ends after the page is gone: nothing to show, and no crash.
        activity.supportFragmentManager.beginTransaction().remove(recent).commitNow()
        val volume = StorageVolumeBuilder("primary", TestEnv.app.getExternalFilesDir(null), "内部存储", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
        shadowOf(TestEnv.app.getSystemService(StorageManager::class.java)).addStorageVolume(volume.setIsPrimary(true).build())
        // The test passes as long as this call returns without throwing.
        RecentFragment.refreshStorageStats(recent, TestEnv.app)
    }
}
