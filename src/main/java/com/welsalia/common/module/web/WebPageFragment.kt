package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.R

/**
 * 网页
 *
 * Shows the "url" argument, or the "html" argument as the page itself, under a title bar with the
 * "title". Arguments: "need_toolbar" (the title bar shows), "need_status_bar" (room is left for the
 * status bar), "need_close" (a close button beside back), "close_color" (its text colour, or
 * null). Back goes back in the page's history first.
 */
class WebPageFragment : Fragment() {

    /**
     * Told about each page as it is set up.
     */
    interface Callback {
        /**
         * [webView] is set up and about to load.
         */
        fun onCreated(fragment: WebPageFragment, webView: WebView)
    }

    /**
     * A callback cannot go into the arguments Bundle, so it waits here until the next page's
     * onCreate takes it.
     */
    companion object Launcher {

        /**
         * The callback the next page opened gets; taken by that page.
         */
        private var pendingCallback: Callback? = null

        /**
         * Sets the callback of the next page opened.
         */
        fun setCallback(callback: Callback?) {
            // This overwrites any callback that no page has taken yet.
            pendingCallback = callback
        }

        /**
         * Opens [url] under [title].
         */
        fun startWebPageFragment(
            context: Context,
            url: String,
            title: String,
            needClose: Boolean,
            closeColor: Int?,
            needToolbar: Boolean,
            needStatusBar: Boolean
        ) {
            val starter = FragmentStarter(context)
            starter.put("url", url)
            starter.put("title", title)
            starter.put("need_close", needClose)
            starter.put("need_toolbar", needToolbar)
            starter.put("need_status_bar", needStatusBar)
            // closeColor may be null, and the page then keeps the button's own colour.
            starter.put("close_color", closeColor)
            FragmentStarter.startFragment(starter, WebPageFragment::class.java)
        }

        /**
         * Opens [url] under [title] from [fragment], for a result under [requestCode].
         */
        fun start(fragment: Fragment, url: String, title: String, requestCode: Int) {
            // need_close and close_color are not put here, so the page uses its defaults: no close
            // button and no colour.
            val starter = FragmentStarter(fragment)
            starter.requestCode = requestCode
            starter.put("url", url)
            starter.put("title", title)
            starter.put("need_toolbar", true)
            starter.put("need_status_bar", true)
            FragmentStarter.startFragment(starter, WebPageFragment::class.java)
        }
    }

    private var callback: Callback? = null

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is taken once and cleared, so a later page cannot get this page's callback.
        callback = pendingCallback
        pendingCallback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_fragment_web_page, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, every key below falls back to its default.
        val args = arguments ?: Bundle()
        // Room for the status bar and the title bar default to on, and the close button defaults
        // to off.
        view.fitsSystemWindows = args.getBoolean("need_status_bar", true)
        view.findViewById<View>(R.id.ahzy_title_bar).visibility =
            if (args.getBoolean("need_toolbar", true)) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.ahzy_title_tv).text = args.getString("title")
        view.findViewById<View>(R.id.ahzy_back_btn).setOnClickListener { goBack() }
        view.findViewById<TextView>(R.id.ahzy_close_tv).apply {
            visibility = if (args.getBoolean("need_close", false)) View.VISIBLE else View.GONE
            (args.get("close_color") as? Int)?.let { setTextColor(it) }
            setOnClickListener { activity?.finish() }
        }

        webView = view.findViewById(R.id.ahzy_web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // This runs before any load, so the callback can change settings or the client before the
        // first page.
        callback?.onCreated(this, webView)
        val html = args.getString("html")
        // html takes precedence over url. With neither argument, nothing loads.
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            args.getString("url")?.let { webView.loadUrl(it) }
        }

        // The callback is tied to the view's lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    private fun goBack() {
        if (webView.canGoBack()) webView.goBack() else activity?.finish()
    }

    /**
     * Each view's WebView is freed here. A new view gets a new one in onViewCreated.
     */
    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }
}
