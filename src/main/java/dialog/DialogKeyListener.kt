package dialog

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog fragment when the back key is released; other keys go on to the dialog.
 */
class DialogKeyListener(
    private val fragment: DialogFragment
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            fragment.dismiss()
        }
        // Back is consumed on both press and release, so the dialog's own back handling never
        // runs; dismiss happens on release only.
        return true
    }
}
