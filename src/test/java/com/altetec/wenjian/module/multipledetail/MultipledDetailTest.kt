/*
 * Tests MultipledDetailFragment, the tabbed page for one chat-app volume, and the file rules of
 * its tab view model. storage() makes the test volume also the public-directory root so the
 * standard folders resolve inside it, and file() writes zero-filled files, creating parent
 * folders. until() drains the looper while worker threads load and fails after about 5 seconds.
 * row() forces a RecyclerView layout so that a row view exists. The first test goes from the
 * header through ContainerActivity to the tabs, opening, selecting and deleting files. The second
 * checks createFileData and QqFilesCollector's split by tab.
 */
package com.altetec.wenjian.module.multipledetail

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.data.bean.FileManageData
import com.altetec.wenjian.module.home.HomeHeadTabFragment
import com.altetec.wenjian.module.home.HomeTabActivity
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class MultipledDetailTest {

    /** The shared volume, which also holds the standard media folders (Pictures, Download ...). */
    private fun storage() = TestEnv.storage().also { ShadowEnvironment.setExternalStoragePublicDirectory(it.toPath()) }

    /**
     * Files are 3 bytes by default; the size sums in the second test depend on it.
     */
    private fun file(root: File, path: String, size: Int = 3) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** Drives the main looper until [done], waiting a bounded time for the worker threads. */
    private fun until(done: () -> Boolean) {
        // Unlike a plain bounded wait, this throws after 500 rounds so the test fails right here.
        repeat(500) { TestEnv.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; null if there
     * is none.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * Builds a tab view model directly from its show_mimetype argument, without any fragment.
     */
    private fun tab(type: String) = MSingleDetailViewModel(TestEnv.app, Bundle().apply { putString("show_mimetype", type) })

    private fun row(page: MSingleDetailFragment, index: Int): View {
        val list = page.mViewBinding.root.findViewById<RecyclerView>(com.altetec.wenjian.R.id.recycler_view)
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // given a fixed 480×2000 layout first.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Sorted so that load order does not affect comparisons.
     */
    private fun names(list: List<FileManageData>) = list.map { it.name }.sorted()

    @Test
    fun weChatTabsOpenSelectAndDelete() {
        val root = storage()
        file(root, "Pictures/WeiXin/a.jpg")
        file(root, "Download/WeiXin/2024/b.mp4")
        file(root, "Documents/WeiXin/c.pdf")
        val other = file(root, "Movies/WeiXin/d.dat")
        // The hidden .thumb.jpg and the QQ file must not appear in any WeiXin tab.
        file(root, "Pictures/WeiXin/.thumb.jpg")
        file(root, "Pictures/QQ/q.jpg")
        val viewer = ComponentName("com.viewer", "com.viewer.View")
        shadowOf(TestEnv.app.packageManager).run {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        }
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        TestEnv.idle()
        val head = home.supportFragmentManager.fragments.first { it is HomeHeadTabFragment }
        MultipledDetailFragment.openDetail(head as HomeHeadTabFragment, HomeHeadTabFragment.VOLUME_WECHAT)
        // Other intents started by home are skipped until the ContainerActivity one appears.
        val start = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ContainerActivity::class.java.name }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, start).setup().get()
        val detail = activity.supportFragmentManager.fragments.first { it is MultipledDetailFragment } as MultipledDetailFragment
        assertEquals("微信", detail.mViewBinding.titleTv.text)

        // Tabs in order: all, images, videos, documents, others. b.mp4 is found inside the nested
        // 2024 folder, and d.dat falls under others.
        val expected = listOf(
            listOf("a.jpg", "b.mp4", "c.pdf", "d.dat"), listOf("a.jpg"), listOf("b.mp4"), listOf("c.pdf"), listOf("d.dat")
        )
        expected.forEachIndexed { tab, want ->
            detail.mViewBinding.viewPager.currentItem = tab
            val page = detail.currentFragment as MSingleDetailFragment
            // items stays null until the tab's background load has posted its result.
            until { page.getViewModel().items.value != null }
            assertEquals(want, names(page.pageAdapter.currentList))
        }

        // The images tab: a tap opens the picture in the viewer.
        detail.mViewBinding.viewPager.currentItem = 1
        row(detail.currentFragment as MSingleDetailFragment, 0).performClick()
        var opened: Intent? = null
        // Started intents are read until an ACTION_VIEW appears.
        until { opened = shadowOf(activity).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertEquals("image/jpeg", opened!!.type)
        assertTrue(opened!!.getStringExtra("real_file_path_2")!!.endsWith("WeiXin/a.jpg"))

        // The all tab: long-press selects d.dat; 取消 keeps it, 确定 deletes it and reloads.
        detail.mViewBinding.viewPager.currentItem = 0
        val all = detail.currentFragment as MSingleDetailFragment
        val item = all.pageAdapter.currentList.first { it.name == "d.dat" }
        // The delete button stays invisible until a row is selected.
        assertEquals(View.INVISIBLE, detail.mViewBinding.deleteTv.visibility)
        row(all, all.pageAdapter.currentList.indexOf(item)).performLongClick()
        assertTrue(item.isLongSelect.get())
        assertEquals(View.VISIBLE, detail.mViewBinding.deleteTv.visibility)
        // 取消 must come first: it leaves d.dat in place, and only then does 确定 delete it.
        for (button in listOf("取消", "确定")) {
            detail.mViewBinding.deleteTv.performClick()
            TestEnv.idle()
            ShadowDialog.getLatestDialog().window!!.decorView.withText(button)!!.performClick()
            TestEnv.idle()
            assertEquals(button == "取消", other.exists())
        }
        // The reload after deleting is asynchronous, so the list is awaited at three entries.
        until { all.pageAdapter.currentList.size == 3 }
        assertEquals(listOf("a.jpg", "b.mp4", "c.pdf"), names(all.pageAdapter.currentList))
    }

    @Test
    fun createFileDataRulesAndQqTypeSplit() {
        val root = storage()
        val vm = tab("all")
        val dir = File(root, "x").apply { mkdirs() }
        // .nomedia yields null even when folder sizes are requested.
        assertNull(vm.createFileData(file(root, ".nomedia"), true, hashMapOf()))
        file(dir, "b")
        // The name keeps every dot, the size is the file's 4 bytes, and modified is the file's own
        // timestamp.
        val dotted = vm.createFileData(file(dir, "a.b.txt", 4), false, hashMapOf())!!
        assertEquals("a.b.txt", dotted.name)
        assertEquals(4L, dotted.size)
        assertEquals(File(dir, "a.b.txt").lastModified(), dotted.modified)
        // A remembered date wins, is used once and makes the entry a file.
        val dates = hashMapOf(dir.absolutePath to 1234L)
        // dir is mapped to 1234, so the entry takes that time, reports isDirectory false and
        // removes the key from the map.
        val remembered = vm.createFileData(dir, false, dates)!!
        assertEquals(1234L, remembered.modified)
        assertFalse(remembered.isDirectory)
        assertTrue(dates.isEmpty())
        // Folder sizes only when asked for.
        assertEquals(7L, vm.createFileData(dir, true, hashMapOf())!!.size)
        assertEquals(0L, vm.createFileData(dir, false, hashMapOf())!!.size)
        assertTrue(vm.createFileData(dir, false, hashMapOf())!!.isDirectory)

        file(root, "Pictures/QQ/p.png"); file(root, "Music/QQ/s.mp3"); file(root, "DCIM/QQ/v.mp4")
        file(root, "Documents/QQ/n.txt"); file(root, "Documents/QQ/w.docx"); file(root, "Download/QQ/z.zip")
        // k.pdf sits two folders deep, and wx.jpg is under WeiXin so the QQ collector must ignore
        // it.
        file(root, "Download/QQ/in/deep/k.pdf"); file(root, "Pictures/WeiXin/wx.jpg")
        fun split(tab: String): List<String> {
            val result = Ref.ObjectRef<List<FileManageData>>()
            // QqFilesCollector writes its list into result.element.
            QqFilesCollector(tab(tab), result).invoke()
            return names(result.element)
        }
        // The nested k.pdf shows up only as the folder "deep", never as "in" or as k.pdf. z.zip
        // appears under all but in none of the typed tabs checked here.
        assertEquals(listOf("deep", "n.txt", "p.png", "s.mp3", "v.mp4", "w.docx", "z.zip"), split("all"))
        assertEquals(listOf("p.png"), split("images"))
        assertEquals(listOf("v.mp4"), split("videos"))
        // Both .txt and .docx count as documents.
        assertEquals(listOf("n.txt", "w.docx"), split("documents"))
        assertEquals(listOf("deep"), split("others"))
    }
}
