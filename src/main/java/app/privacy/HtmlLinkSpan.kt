/*
 * Clickable text span that opens its target in WebPageFragment, either as a web address or as
 * inline HTML. It is drawn in a given color, or in the theme's primary color when none is given,
 * and never underlined.
 */
package app.privacy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.module.web.WebPageFragment

class HtmlLinkSpan(
    val context: Context,
    val color: Int?,
    val url: String,
    val title: String
) : ClickableSpan() {

    override fun onClick(widget: View) {

        // Only http, https and file schemes count as URLs; any other string, including an empty
        // one, goes to the else branch as HTML.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            WebPageFragment.startWebPageFragment(context, url, title, false, null, true, true)
        } else {
            // 直接填充 html 的方式
            val starter = FragmentStarter(context)
            // Passes the URL string itself as the page's HTML content, with the same toolbar and
            // status-bar flags as the URL branch and no close button.
            starter.put("title", title)
            starter.put("html", url)
            starter.put("need_close", false)
            starter.put("need_toolbar", true)
            starter.put("need_status_bar", true)
            starter.put("close_color", null)
            FragmentStarter.startFragment(starter, WebPageFragment::class.java)

        }

    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            // A null color means use the theme's colorPrimary, or the hard-coded fallback when the
            // theme lacks it.
            color?.let {
                ds.color = it
            } ?: run {
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                ds.color = typedArray.getColor(0, 0xFF00FF00.toInt())
                typedArray.recycle()
            }
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
