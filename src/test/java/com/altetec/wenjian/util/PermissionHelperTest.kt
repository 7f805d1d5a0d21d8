/*
 * Checks requestPermissions: it shows an explanation sheet, and agreeing starts
 * PermissionActivity. That activity's result runs the action when the permission is granted, and a
 * denial instead shows a toast. The action only counts its calls in runs, and each test instance
 * gets a fresh activity and counter. The second test covers cancelling, a permission granted while
 * the sheet is up, and a permission granted before asking, where neither the sheet nor
 * PermissionActivity appears.
 */
package com.altetec.wenjian.util

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.altetec.wenjian.TestEnv
import com.github.dfqin.grantor.PermissionActivity
import com.rainy.dialog.R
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private val perms = arrayOf(READ_EXTERNAL_STORAGE)
    private var runs = 0
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun ask() = requestPermissions(activity, perms) { runs++ }
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    @Test
    fun sheetThenGrantorDeniedToastsGrantedRuns() {
        // The denied pass comes first and leaves runs at 0, so the 1 in the granted pass comes
        // from that pass alone.
        for (granted in listOf(false, true)) {
            ask()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.findViewById<TextView>(R.id.tv_dialog_privacy_info).text.contains("所有文件"))
            click(R.id.tv_dialog_privacy_agree)
            assertFalse(sheet.isShowing)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
            val grantor = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
            val asked = shadowOf(grantor).lastRequestedPermission
            assertEquals(perms.toList(), asked.requestedPermissions.toList())
            // The grant is set before the result is delivered, so any check made on the result
            // already sees it.
            if (granted) shadowOf(TestEnv.app).grantPermissions(*perms)
            grantor.onRequestPermissionsResult(asked.requestCode, perms, intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED))
            assertTrue(grantor.isFinishing)
            assertEquals(if (granted) 1 else 0, runs)
            assertEquals(!granted, ShadowToast.getTextOfLatestToast() == "请同意相关权限，否则无法正常使用")
            // Cleared so the denied pass's toast is not seen in the granted pass.
            ShadowToast.reset()
        }
    }

    @Test
    fun cancelDoesNothingAndGrantedSkipsSheetOrGrantor() {
        ask()
        click(R.id.tv_dialog_privacy_cancel)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, runs)
        // granted while the sheet was up: agree runs the action without the grantor
        ask()
        shadowOf(TestEnv.app).grantPermissions(*perms)
        click(R.id.tv_dialog_privacy_agree)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, runs)
        // granted before: no sheet
        ShadowDialog.reset()
        ask()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(2, runs)
    }
}
