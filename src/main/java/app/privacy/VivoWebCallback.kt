/*
 * When the page fragment creates its WebView, this installs a client that loads each link the page
 * navigates to in that same view. Returning true keeps WebView from handling the link any other
 * way.
 */
package app.privacy

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welsalia.common.module.web.WebPageFragment

/**
 * vivo 机型打开隐私政策时使用的页面回调：链接都在本页面内打开
 */
class VivoWebCallback : WebPageFragment.Callback {

    override fun onCreated(fragment: WebPageFragment, webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
    }
}
