// Stand-in for the maker's WeChat sign-in and pay module (com.welsalia.wechatloginpay, over the
// WeChat open SDK; not served here). No WeChat app or SDK is present, so no API is registered and
// every sign-in fails; WXEntryActivity/WXPayEntryActivity find no API and just close.
package com.welsalia.wechatloginpay

import android.content.Intent

/**
 * The registered WeChat API: sends the sign-in request and hands WeChat's answer (the intent of
 * the WeChat callback activities) to a handler.
 */
interface WeChatApi {
    fun sendAuthRequest(): Boolean
    fun handleIntent(intent: Intent?, handler: WeChatEventHandler): Boolean
}

/**
 * Gets WeChat's answer to a request: 0 with the sign-in code on success.
 */
interface WeChatEventHandler {
    fun onResp(errCode: Int, code: String?)
}

object WeChatHelper : WeChatEventHandler {

    /**
     * The WeChat API; null as long as no WeChat app registers one, which never happens here.
     */
    @JvmStatic
    var api: WeChatApi? = null

    private var pendingLogin: ((code: String?, failMsg: String?) -> Unit)? = null

    /**
     * Asks WeChat to sign in; [callback] gets the sign-in code, or null and why it failed.
     */
    fun login(callback: (code: String?, failMsg: String?) -> Unit) {
        val api = api
        if (api == null) {
            callback(null, "未安装微信")
            return
        }
        pendingLogin = callback
        if (!api.sendAuthRequest()) {
            pendingLogin = null
            callback(null, "微信登录请求失败")
        }
    }

    override fun onResp(errCode: Int, code: String?) {
        val callback = pendingLogin ?: return
        pendingLogin = null
        if (errCode == 0 && code != null) callback(code, null) else callback(null, "微信登录失败")
    }
}
