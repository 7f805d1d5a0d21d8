// Stand-in for the rainy dialog library's SweetDialog (com.rainy.dialog; the library is served by no
// registry here): the shown dialog and its buttons' click settings.
package com.rainy.dialog

import android.app.Dialog

class SweetDialog {

    /** The dialog on screen; null while it is not shown. */
    var dialog: Dialog? = null

    /** One button: whether a click also closes the dialog, and what the click runs. */
    class ButtonWrapper(
        val dismissOnClick: Boolean = true,
        val clickAction: (() -> Unit)? = null
    )
}
