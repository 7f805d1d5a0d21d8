/*
 * Unit tests of small shared helpers: a logger that filters by level, model equality and defaults,
 * the file type lists and the conversion of FileDirItem lists into list entries. The second class
 * runs under Robolectric and covers saved-state parameter lookup, completing a future only once,
 * the rate-us redirect and dialog setup. JUnit makes a new instance for each test, so every
 * Robolectric test gets its own activity, already brought up by setup(). Code that starts
 * activities or shows toasts is run from a worker thread through offMain, which then drains the
 * main looper so whatever that code posted has run before the asserts.
 */
package app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import app.files.FileTypes
import app.logging.AbstractLogger
import app.model.BlockedNumber
import app.model.FileDirItem
import app.model.RadioItem
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.module.home.FutureUtil
import com.kwad.sdk.utils.stats.KvOperationRecord
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.redirectToRateUs
import com.simplemobiletools.commons.extensions.setupDialogStuff
import com.simplemobiletools.commons.views.MyTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.error.DefinitionParameterException
import org.koin.core.logger.Level
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import state.SavedStateParameters
import java.util.concurrent.CompletableFuture

class ModelsAndHelpersTest {

    @Test
    fun loggerPrintsAtOrAboveItsLevel() {
        val out = mutableListOf<String>()
        // INFO is the threshold here: print should receive only messages at INFO or above, and it
        // records each one as "LEVEL msg".
        val logger = object : AbstractLogger(Level.INFO) {
            override fun print(level: Level, msg: String) { out += "$level $msg" }
        }
        // debug is below INFO, so it must not reach print; that is why the expected list holds
        // only the INFO and ERROR lines.
        logger.debug("d")
        logger.log(Level.INFO, "i")
        logger.log(Level.ERROR, "e")
        assertEquals(listOf("INFO i", "ERROR e"), out)
    }

    @Test
    fun modelsEqualityAndDefaults() {
        // RadioItem compares by both of its fields: equal values also have equal hash codes, and a
        // change in either field makes the items differ.
        assertEquals(RadioItem(1, "a"), RadioItem(1, "a"))
        assertEquals(RadioItem(1, "a").hashCode(), RadioItem(1, "a").hashCode())
        assertNotEquals(RadioItem(1, "a"), RadioItem(2, "a"))
        assertNotEquals(RadioItem(1, "a"), RadioItem(1, "b"))
        // These two values differ only in the third argument, so that argument has to count in
        // equality.
        assertNotEquals(BlockedNumber(1, "+1 2", "12", "2"), BlockedNumber(1, "+1 2", "13", "2"))
        // A new KvOperationRecord starts every counter at -1 and prints the counters in exactly
        // this form.
        assertEquals("KvOperationRecord{putCount=-1, getFailedCount=-1, getSuccessCount=-1}", KvOperationRecord().toString())
    }

    @Test
    fun fileTypeListsAndConversion() {
        // JSON counts as an archive type but not as a zip type, so the two lists are not the same.
        assertTrue("application/json" in FileTypes.archiveTypes && "application/json" !in FileTypes.zipTypes)
        assertTrue("application/pdf" in FileTypes.documentTypes && "application/ogg" in FileTypes.oggTypes)
        val dir = FileDirItem("/s/d", "d", true, 3, 10, 20)
        // The entry keeps the path, the name, 10 and 20 as size and modified time. The folder's
        // true and 3 are not carried over: they come out as mIsDirectory false and mChildren 0.
        val out = FileTypes.toFileManageData(arrayListOf(dir, FileDirItem("/s/f", "f", size = 5)))
        // The output keeps the input order.
        assertEquals(listOf("/s/d", "/s/f"), out.map { it.mPath })
        with(out[0]) {
            assertEquals(listOf("d", 10L, 20L, false, 0), listOf(mName, mSize, mModified, mIsDirectory, mChildren))
            // Every selection flag of a new entry is off; isLongSelect and isShowSelectMenu are
            // holders that are read with get().
            assertFalse(isSelected || isAPP || isLongSelect.get() || isShowSelectMenu.get())
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class KoinAndCommonsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun offMain(block: Activity.() -> Unit) {
        // The worker gets up to 10 seconds; the looper is drained afterwards whether or not it
        // finished in that time.
        Thread { activity.block() }.apply { start(); join(10_000) }
        TestEnv.idle()
    }

    @Test
    fun savedStateParametersAndFuture() {
        val handle = SavedStateHandle()
        val params = SavedStateParameters(handle, listOf("a", 5))
        // Values are looked up by type: the handle is found by its own class, the single String
        // resolves, and an absent Long gives null.
        assertSame(handle, params.getOrNull(SavedStateHandle::class))
        assertEquals("a", params.getOrNull(String::class))
        assertNull(params.getOrNull(Long::class))
        try {
            // Two values of the requested type are ambiguous and must throw
            // DefinitionParameterException; if the call returns instead, the next line fails the
            // test.
            SavedStateParameters(handle, listOf("a", "b")).getOrNull(String::class)
            throw AssertionError("two strings")
        } catch (e: DefinitionParameterException) {
        }
        val future = CompletableFuture<Any>()
        FutureUtil.completeFuture(future, 1)
        // A second completion must not overwrite the first one, so the future still holds 1.
        FutureUtil.completeFuture(future, 2)
        assertEquals(1, future.get())
    }

    @Test
    fun rateUsOpensMarketOrToastsNoApp() {
        // As on a device, starting an activity that nothing takes throws.
        shadowOf(activity.application).checkActivities(true)
        // Nothing handles the market intent yet, so no activity may be started and the
        // no_app_found toast must be shown instead.
        offMain { redirectToRateUs() }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast())
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.altetec.wenjian"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        // A resolver registered for this exact intent lets the second call start it; the test then
        // compares the URI that was started.
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, store)
        offMain { redirectToRateUs() }
        assertEquals(market.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun setupDialogStuffColoursTitlesShowsThenCallsBack() {
        val text = MyTextView(activity)
        val dialog = AlertDialog.Builder(activity).setPositiveButton("OK", null).create()
        var called = 0
        // The call is expected to show the dialog, colour the view's text and the positive button,
        // put "T" into dialog_title_textview and run the callback once.
        activity.setupDialogStuff(LinearLayout(activity).apply { addView(text) }, dialog, titleText = "T") { called++ }
        assertTrue(dialog.isShowing)
        assertEquals(0xFF333333.toInt(), text.currentTextColor)
        assertEquals(0xFF1E88E5.toInt(), dialog.getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor)
        assertEquals("T", dialog.findViewById<TextView>(R.id.dialog_title_textview)!!.text.toString())
        assertEquals(1, called)
        // Once the activity is finishing, a second call must neither show the dialog nor run the
        // callback, so called stays at 1.
        activity.finish()
        val late = AlertDialog.Builder(activity).create()
        activity.setupDialogStuff(MyTextView(activity), late) { called++ }
        assertFalse(late.isShowing)
        assertEquals(1, called)
    }
}
