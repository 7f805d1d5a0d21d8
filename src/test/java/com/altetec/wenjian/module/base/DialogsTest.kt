/*
 * Checks the app's dialog fragments and its DialogClickListener under Robolectric on a plain
 * AppCompatActivity. show() displays a dialog fragment, drains the looper so the fragment
 * transaction runs, and returns the binding root. button() reads the root's last child as the row
 * of buttons. backCloses() sends a full back key press and expects both the window and the
 * fragment to be gone. Every click callback appends to the shared clicks list, and each test
 * checks that list at its end.
 */
package com.altetec.wenjian.module.base

import android.app.Dialog
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.altetec.wenjian.TestEnv
import com.altetec.wenjian.util.DialogClickListener
import com.rainy.dialog.SweetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and an empty
     * clicks list.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity get() = controller.get()
    private val clicks = mutableListOf<String>()

    /**
     * dialog!! is only non-null once the show transaction has run, which is why idle() comes
     * before it.
     */
    private fun show(dialog: MYBaseDialogFragment<*>): ViewGroup {
        dialog.show(activity.supportFragmentManager, null)
        TestEnv.idle()
        assertTrue(dialog.dialog!!.isShowing)
        return dialog.mViewBinding.root as ViewGroup
    }

    /**
     * Index 0 is the cancel button and index 1 the confirm button, as the assertions below rely
     * on.
     */
    private fun ViewGroup.button(i: Int) = (getChildAt(childCount - 1) as ViewGroup).getChildAt(i) as TextView

    private fun backCloses(dialog: MYBaseDialogFragment<*>) {
        val window = dialog.dialog!!
        // The down event alone must leave the dialog open, so the check between the two events
        // shows that it closes on ACTION_UP.
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(window.isShowing)
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        TestEnv.idle()
        assertFalse(window.isShowing)
        // A null first fragment means the manager holds no fragment at all, so the dismissal also
        // removed the dialog fragment.
        assertNull(activity.supportFragmentManager.fragments.firstOrNull())
    }

    @Test
    fun deleteConfirmButtonsReachModelAndBackCloses() {
        val dialog = CommonDeleteConfirmDialog(object : CommonDeleteConfirmDialog.DeleteConfirmViewModel() {
            override fun onCancelClick() { clicks += "cancel" }
            override fun onConfirmClick() { clicks += "confirm" }
        })
        val root = show(dialog)
        assertEquals("是否需要删除文档？", (root.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("取消", "确定"), listOf(0, 1).map { root.button(it).text.toString() })
        assertEquals(Color.WHITE, root.button(1).currentTextColor)
        root.button(0).performClick()
        root.button(1).performClick()
        assertEquals(listOf("cancel", "confirm"), clicks)
        // Rotation recreates the dialog without its model; back still closes it.
        controller.recreate()
        TestEnv.idle()
        // The old dialog object is gone after recreate, so the new one is fetched from the
        // fragment manager. single() fails if recreation left none or more than one.
        backCloses(activity.supportFragmentManager.fragments.single() as CommonDeleteConfirmDialog)
    }

    @Test
    fun confirmDialogWithoutModelHidesMessageAndHasNoButtonActions() {
        val dialog = CommonConfirmDialog()
        val root = show(dialog)
        // Child 1 of the root is the message view. Testing "not VISIBLE" accepts both GONE and
        // INVISIBLE.
        assertTrue(root.getChildAt(1).visibility != View.VISIBLE)
        assertFalse(root.button(0).hasOnClickListeners() || root.button(1).hasOnClickListeners())
        backCloses(dialog)
    }

    @Test
    fun clickListenerDismissesThenRunsAction() {
        val dialog = Dialog(activity)
        val button = Button(activity)
        dialog.setContentView(button)
        dialog.show()
        // Mode 0 with a plain Dialog dismisses on click and then runs the action, which records
        // "plain".
        button.setOnClickListener(DialogClickListener(0, dialog) { clicks += "plain" })
        button.performClick()
        assertFalse(dialog.isShowing)
        // other mode: a SweetDialog button closes the dialog only when it says so
        val sweet = SweetDialog().apply { this.dialog = dialog }
        // false runs first, so the dialog stays open and the next show() is harmless; true then
        // closes it. Both runs record "sweet", which gives the three-entry list.
        for (dismiss in listOf(false, true)) {
            dialog.show()
            button.setOnClickListener(DialogClickListener(1, SweetDialog.ButtonWrapper(dismiss) { clicks += "sweet" }, sweet))
            button.performClick()
            assertEquals(!dismiss, dialog.isShowing)
        }
        assertEquals(listOf("plain", "sweet", "sweet"), clicks)
    }
}
