// Stand-in for Simple Mobile Tools commons' SecurityDialog (com.simplemobiletools.commons; the
// library is served by no registry here): asks for the app password.
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.setupDialogStuff
import java.security.MessageDigest

/**
 * Shows a password field. OK with the right password (its SHA-256, in lower-case hex, equals
 * [requiredHash]) closes the dialog and calls [callback] with (hash, [protectionType], true); a
 * wrong one clears the field. Cancel, back or a touch outside call [callback] with false. The
 * callback runs once.
 */
class SecurityDialog(
    private val activity: Activity,
    private val requiredHash: String,
    private val protectionType: Int,
    private val callback: (hash: String, type: Int, success: Boolean) -> Unit
) {
    private var answered = false

    init {
        // This is always a text password field, whatever protectionType is. The library instead
        // shows the pattern, PIN or fingerprint tab that the type picks.
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            isSingleLine = true
        }
        val dialog = AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer("", false) }
            .setOnCancelListener { answer("", false) }
            .create()
        activity.setupDialogStuff(input, dialog, R.string.enter_password) {
            // Set after show(), so a wrong password does not close the dialog.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val hash = sha256(input.text.toString())
                if (hash == requiredHash) {
                    dialog.dismiss()
                    answer(hash, true)
                } else {
                    input.setText("")
                }
            }
        }
    }

    private fun answer(hash: String, success: Boolean) {
        if (answered) return
        answered = true
        callback(hash, protectionType, success)
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        const val PROTECTION_PASSWORD = 0
    }
}
