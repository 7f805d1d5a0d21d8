/*
 * Exercises SingleDetailFragment in a ContainerActivity against a fake media provider and real
 * files under the test storage root. Tests add rows to the shared mediaRows list. setUp clears
 * that list, and MediaRowsProvider returns it in full for any query, so any filtering by category
 * is left to the app. open() starts the page with a category and title and waits for its first
 * load. row() lays out the list and returns a named item's view, and withText() finds a button by
 * its label. The tests cover opening an image in another app, selecting and deleting in downloads,
 * and launching an app from the apps list.
 */
package com.altetec.wenjian.module.singledetail

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetec.wenjian.TestEnv
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** MediaStore rows of the tests: column name to value. */
private val mediaRows = mutableListOf<Map<String, Any?>>()

/**
 * The display name is the path's last segment. Size and date default to 1, so a row has a non-zero
 * size unless it is given one.
 */
private fun mediaRow(path: String, mime: String?, size: Long = 1, date: Long = 1) = mapOf(
    "_data" to path, "_display_name" to File(path).name, "mime_type" to mime, "_size" to size, "date_modified" to date
)

/** The "media" provider: every query answers all of [mediaRows] in the asked columns. */
class MediaRowsProvider : ContentProvider() {
    override fun onCreate() = true
    // Selection, arguments and sort order are ignored. columns must be non-null, and a column that
    // a row lacks comes back as null.
    override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(columns).apply { mediaRows.forEach { r -> addRow(columns!!.map { r[it] }) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SingleDetailTest {

    private lateinit var root: File

    @Before
    fun setUp() {
        // mediaRows is top-level and outlives each test, so it is cleared before the provider is
        // registered again.
        root = TestEnv.storage()
        mediaRows.clear()
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
    }

    private fun open(mime: String, title: String): SingleDetailFragment {
        // show_mimetype picks the category. volume_name is the title the page shows, which is
        // checked below.
        val args = Bundle().apply { putString("show_mimetype", mime); putString("volume_name", title) }
        val intent = Intent(TestEnv.app, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, SingleDetailFragment::class.java.name)
            .putExtra(ContainerActivity.EXTRA_ARGUMENTS, args)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<SingleDetailFragment>().single()
        // items turns non-null once the first load has been posted.
        await { page.mViewModel.items.value != null }
        assertEquals(title, page.mViewBinding.titleTv.text.toString())
        return page
    }

    private fun await(done: () -> Boolean) {
        // Runs up to 300 rounds of idling and 10 ms sleeps before failing.
        repeat(300) { TestEnv.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    private fun names(page: SingleDetailFragment) = page.pageAdapter.currentList.map { it.name }.toSet()

    /** The row showing [name], laid out. */
    private fun row(page: SingleDetailFragment, name: String): View {
        val list = page.requireView().findViewById<RecyclerView>(com.altetec.wenjian.R.id.recycler_view)
        // Exact 1080×4000 specs so that enough rows are bound. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and !! then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, list.top, 1080, list.top + 4000)
        val at = page.pageAdapter.currentList.indexOfFirst { it.name == name }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Searches depth-first: it returns this view if it is a TextView with exactly this text,
     * otherwise the first match among its children in order, or null.
     */
    private fun View.withText(t: String): View? = if (this is TextView && text == t) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }

    @Test
    fun imagesListOpensFileInAnotherApp() {
        val photo = File(root, "DCIM/p.jpg")
        // The video row is offered to the images page too; only the image should be listed.
        mediaRows += listOf(mediaRow(photo.path, "image/jpeg"), mediaRow("$root/v.mp4", "video/mp4"))
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.View")
        shadowOf(TestEnv.app.packageManager).apply {
            addActivityIfNotPresent(viewer)
            // Implicit ACTION_VIEW starts need the default category, so this viewer lets the
            // photo's intent resolve.
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val page = open("images", "照片")
        assertEquals(setOf("p.jpg"), names(page))

        row(page, "p.jpg").performClick()
        val host = shadowOf(page.requireActivity())
        var sent: Intent? = null
        // The start may be posted, so the looper is idled until an intent appears.
        await { sent = host.nextStartedActivity; sent != null }
        val uri = sent!!.data!!
        // The file goes out as a content URI under the app's provider authority, with the row's
        // mime type.
        assertEquals(listOf(Intent.ACTION_VIEW, "content", "com.altetec.wenjian.provider", "image/jpeg"),
            listOf(sent!!.action, uri.scheme, uri.authority, sent!!.type))
    }

    @Test
    fun downloadsSelectDeleteAndReload() {
        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val a = File(download, "a.txt")
        File(download, "sub/deep").mkdirs()
        listOf(a, File(download, "sub/b.txt"), File(download, "sub/deep/c.txt"), File(download, ".h.txt")).forEach { it.writeText("x") }
        val page = open("download", "下载")
        // The folder and one level below it; the subfolder itself and hidden files are not listed.
        assertEquals(setOf("a.txt", "b.txt", "deep"), names(page))

        val item = page.pageAdapter.currentList.first { it.name == "a.txt" }
        val delete = page.mViewBinding.deleteTv
        // Each long press toggles the same item: selected, cleared, then selected again.
        // selectedItems and the delete button's visibility follow the item each time.
        listOf(true, false, true).forEach { selected ->
            row(page, "a.txt").performLongClick()
            assertEquals(selected, item.isLongSelect.get())
            assertEquals(selected, item.isShowSelectMenu.get())
            assertEquals(if (selected) listOf(item) else emptyList(), page.mViewModel.selectedItems)
            assertEquals(if (selected) View.VISIBLE else View.INVISIBLE, delete.visibility)
        }

        val host = page.requireActivity()
        // With a.txt selected, tapping delete opens deleteDialog.
        TestEnv.tap(host, delete)
        // This button leaves a.txt on disk; the one pressed next deletes it.
        page.deleteDialog!!.requireView().withText("取消")!!.performClick()
        TestEnv.idle()
        assertTrue(a.exists())
        TestEnv.tap(host, delete)
        page.deleteDialog!!.requireView().withText("确定")!!.performClick()
        assertFalse(a.exists())
        // After the deletion the list reloads without a.txt.
        await { names(page) == setOf("b.txt", "deep") }
        // The title bar's back arrow closes the page.
        val b = page.mViewBinding
        // mboundView1 is a private field of the binding, so reflection reads it.
        TestEnv.tap(host, b.javaClass.getDeclaredField("mboundView1").run { isAccessible = true; get(b) } as View)
        assertTrue(host.isFinishing)
    }

    @Test
    fun appsListLaunchesAnApp() {
        val pkg = "com.example.notes"
        val apk = File(root, "notes.apk").apply { writeText("apk") }
        shadowOf(TestEnv.app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; sourceDir = apk.path; nonLocalizedLabel = "Notes" }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val page = open("yingyong", "应用")
        assertTrue("Notes" in names(page))
        // The apps list keeps the delete button hidden, and a long press below does not select the
        // item.
        assertEquals(View.INVISIBLE, page.mViewBinding.deleteTv.visibility)
        val item = page.pageAdapter.currentList.first { it.name == "Notes" }
        assertEquals(pkg, item.appPackName)

        val row = row(page, "Notes")
        row.performLongClick()
        assertFalse(item.isLongSelect.get())
        row.withText("打开")!!.performClick()
        // The open button starts the launcher activity registered for the package above.
        assertEquals(ComponentName(pkg, "$pkg.Main"), shadowOf(TestEnv.app).nextStartedActivity.component)
    }
}
