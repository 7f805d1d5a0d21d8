/*
 * Activity helpers for opening links and the store page, and for styling AlertDialogs with the
 * colours from baseConfig. redirectToRateUs falls back to launchViewIntent with the store URL when
 * no market handler exists. setupDialogStuff colours the content, builds an optional title, shows
 * the dialog and then themes its buttons and background.
 */
package com.simplemobiletools.commons.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.views.MyTextView
import background.BackgroundTaskRunner

fun Activity.launchViewIntent(url: String) {
    BackgroundTaskRunner.run {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Checking resolution first turns a missing handler into a toast instead of an
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            toast(R.string.no_app_found)
        }
    }
}

fun Activity.redirectToRateUs() {
    try {
        // Debug builds use the release id, so com.x.debug becomes com.x.
        val appId = packageName.removeSuffix(".debug")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appId}")))
    } catch (e: ActivityNotFoundException) {
        launchViewIntent(getStoreUrl())
    }
}

fun Activity.setupDialogStuff(
    view: View,
    dialog: AlertDialog,
    titleId: Int = 0,
    titleText: String = "",
    callback: (() -> Unit)? = null
) {
    // Nothing is set up or shown for an activity that is finishing or already destroyed.
    if (isDestroyed || isFinishing) {
        return
    }

    val textColor = baseConfig.primaryColor
    if (view is ViewGroup) {
        updateTextColors(view)
    } else if (view is MyTextView) {
        val properTextColor = baseConfig.textColor
        view.setTextColor(properTextColor)
        view.setLinkTextColor(textColor)
    }

    var title: TextView? = null
    // A title is built only when one was supplied; a non-empty titleText wins over titleId.
    if (titleId != 0 || titleText.isNotEmpty()) {
        title = layoutInflater.inflate(R.layout.dialog_title, null) as TextView
        val titleView = title.findViewById<MyTextView>(R.id.dialog_title_textview)
        if (titleText.isNotEmpty()) {
            titleView.text = titleText
        } else {
            titleView.setText(titleId)
        }
        titleView.setTextColor(baseConfig.textColor)
    }

    dialog.setView(view)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCustomTitle(title)
    dialog.setCanceledOnTouchOutside(true)

    // AlertDialog buttons exist only after show, so they are coloured afterwards.
    dialog.show()
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(textColor)

    val bgDrawable = resources.getColoredDrawableWithColor(R.drawable.dialog_bg, baseConfig.backgroundColor)
    dialog.window?.setBackgroundDrawable(bgDrawable)
    callback?.invoke()
}
