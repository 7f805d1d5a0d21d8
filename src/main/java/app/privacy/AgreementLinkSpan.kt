/*
 * Clickable text span that opens the user agreement or the privacy policy in WebPageFragment and
 * draws in the theme's primary color without an underline. The type chosen at construction selects
 * both the page and any extra setup before it opens.
 */
package app.privacy

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.OemUtil
import com.welsalia.common.module.web.WebPageFragment
import config.UrlConfig

class AgreementLinkSpan(
    activity: Activity,
    val type: Int,
    val text: String
) : ClickableSpan() {

    val context: Context = activity

    override fun onClick(widget: View) {
        // Only type 1 may register a callback, and it does so before the page is started so the
        // callback is in place when the page opens.
        if (type == 1) {
            when (OemUtil.oem(context)) {
                "vivo" -> {
                    // vivo builds open the privacy policy with their own page callback
                    WebPageFragment.setCallback(VivoWebCallback())
                }
            }
        }
        WebPageFragment.startWebPageFragment(
            context,
            if (type == 0) UrlConfig.userUrl else UrlConfig.privacyUrl,
            text,
            false,
            null,
            true,
            true
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            val typedArray =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            // Falls back to the hard-coded color when the theme does not define colorPrimary.
            ds.color = typedArray.getColor(0, 0xFF00FF00.toInt())
            typedArray.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
