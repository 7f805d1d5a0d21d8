// Stand-in for the maker's QQ sign-in module (com.welsalia.qqlogin, over the Tencent open SDK; not
// served here). No QQ app or SDK is present, so every sign-in fails.
package com.welsalia.qqlogin

object QQLoginHelper {

    /**
     * Asks QQ to sign in; [callback] gets the access token, or null and why it failed.
     */
    fun login(callback: (token: String?, failMsg: String?) -> Unit) {
        callback(null, "未安装QQ")
    }
}
