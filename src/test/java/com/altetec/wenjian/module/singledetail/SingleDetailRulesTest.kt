/*
 * Checks the row rules of the category list's CursorFileCollector and a recent tab's
 * CursorFileFilter by feeding both the same in-memory cursor. It also checks
 * SingleDetailViewModel.buildFileData on real files. kept() builds fourteen rows, one per mime
 * kind plus a hidden name, an upper-case mime, a null mime and a zero-size image, and runs each
 * row through the collector's per-row function. detail() and recent() wrap kept() with a view
 * model made from a show_mimetype argument. The buildFileData test covers hidden names, optional
 * folder sizing, and a map of remembered dates from which each use removes its entry.
 */
package com.altetec.wenjian.module.singledetail

import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import app.model.FileDirItem
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.module.recently.CursorFileFilter
import com.altetec.wenjian.module.recently.SingleRecentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SingleDetailRulesTest {

    private fun args(mime: String) = Bundle().apply { putString("show_mimetype", mime) }

    /** Runs [collect] over MediaStore rows of every kind; the items it kept. */
    private fun kept(collect: (ArrayList<FileDirItem>) -> (Cursor) -> Unit): List<FileDirItem> {
        // Uses the same five columns as the media table. Each row is 5 bytes with date_modified 2
        // unless stated otherwise.
        val rows = MatrixCursor(arrayOf("mime_type", "_data", "_display_name", "_size", "date_modified"))
        listOf(
            "p.jpg" to "image/jpeg", "UP.JPG" to "IMAGE/JPEG", ".h.png" to "image/png", "v.mp4" to "video/mp4",
            "s.mp3" to "audio/mpeg", "o.ogg" to "application/ogg", "t.txt" to "text/plain", "d.pdf" to "application/pdf",
            "z.zip" to "application/zip", "b.bin" to "application/octet-stream",
            "a.apk" to "application/vnd.android.package-archive", "e.epub" to "application/epub+zip", "n" to null
        ).forEach { (name, mime) -> rows.addRow(arrayOf(mime, "/s/$name", name, 5L, 2L)) }
        // A zero-size image; it is expected in no list, even when hidden names are shown.
        rows.addRow(arrayOf("image/jpeg", "/s/zero.jpg", "zero.jpg", 0L, 2L))
        val found = ArrayList<FileDirItem>()
        // collect builds the filter around found and returns its per-row function, which is called
        // once for each cursor position.
        val row = collect(found)
        rows.use { while (it.moveToNext()) row(it) }
        return found
    }

    /** What the category list (CursorFileCollector) keeps of the rows. */
    private fun detail(mime: String, hidden: Boolean = false) =
        kept { CursorFileCollector(hidden, SingleDetailViewModel(TestEnv.app, args(mime)), it) }.map { it.name }

    /** What a recent tab (CursorFileFilter) keeps of the rows. */
    private fun recent(mime: String, hidden: Boolean = false) =
        kept { CursorFileFilter(hidden, SingleRecentViewModel(TestEnv.app, args(mime)), it) }.map { it.name }

    @Test
    fun mediaRowsAreSortedIntoCategories() {
        // Every row except the hidden .h.png, the zero-size zero.jpg and n, whose mime is null, in
        // cursor order.
        val all = listOf("p.jpg", "UP.JPG", "v.mp4", "s.mp3", "o.ogg", "t.txt", "d.pdf", "z.zip", "b.bin", "a.apk", "e.epub")
        // UP.JPG with IMAGE/JPEG lands in images, so the type match ignores case. application/ogg
        // counts as audio, and others holds the apk and the epub but not b.bin.
        val expected = mapOf(
            "images" to listOf("p.jpg", "UP.JPG"), "videos" to listOf("v.mp4"), "audio" to listOf("s.mp3", "o.ogg"),
            "documents" to listOf("t.txt", "d.pdf"), "apk" to listOf("a.apk"), "others" to listOf("a.apk", "e.epub"),
            "all" to all, "recent" to emptyList()
        )
        for ((mime, names) in expected) {
            // The message argument names the failing category.
            assertEquals(mime, names, detail(mime))
            assertEquals(mime, names, recent(mime))
        }
        // Archives: the category list also counts octet-stream, a recent tab only the zip types.
        assertEquals(listOf("z.zip", "b.bin"), detail("archives"))
        assertEquals(listOf("z.zip"), recent("archives"))
        // Hidden names show when asked for; the date is read in seconds.
        assertEquals(listOf("p.jpg", "UP.JPG", ".h.png"), detail("images", true))
        assertEquals(listOf("p.jpg", "UP.JPG", ".h.png"), recent("images", true))
        val video = kept { CursorFileCollector(false, SingleDetailViewModel(TestEnv.app, args("videos")), it) }.single()
        // Path comes from _data and size from _size; date_modified 2 becomes 2000 ms.
        assertEquals(listOf("/s/v.mp4", 5L, 2000L), listOf(video.path, video.size, video.modified))
    }

    @Test
    fun buildFileDataSkipsHiddenAndUsesRememberedDates() {
        // folder holds one five-byte file. x.txt sits beside folder with three bytes and an mtime
        // of 5000 ms.
        val dir = File(TestEnv.app.filesDir, "folder").apply { mkdirs() }
        File(dir, "f").writeText("12345")
        val file = File(dir.parentFile, "x.txt").apply { writeText("abc"); setLastModified(5000) }
        val model = SingleDetailViewModel(TestEnv.app, args("download"))

        // The dot-named file is never created, and the call yields null for it.
        assertNull(model.buildFileData(File(dir, ".hidden"), true, HashMap()))
        // A folder's size is counted only when asked for.
        val folder = model.buildFileData(dir, true, HashMap())!!
        assertEquals(listOf(true, 5L), listOf(folder.isDirectory, folder.size))
        assertEquals(0L, model.buildFileData(dir, false, HashMap())!!.size)

        // A remembered date is used once; a remembered folder is listed as a file.
        val dates = hashMapOf(file.absolutePath to 9000L, dir.absolutePath to 7000L)
        assertEquals(listOf(3L, 9000L), model.buildFileData(file, false, dates)!!.let { listOf(it.size, it.modified) })
        // The previous call removed the 9000 entry, so the file's own mtime of 5000 comes back.
        assertEquals(5000L, model.buildFileData(file, false, dates)!!.modified)
        val remembered = model.buildFileData(dir, true, dates)!!
        assertEquals(listOf(false, 7000L), listOf(remembered.isDirectory, remembered.modified))
        // Both entries were consumed, which leaves the map empty.
        assertFalse(dates.isNotEmpty())
    }
}
