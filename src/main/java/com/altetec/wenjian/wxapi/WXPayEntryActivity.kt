/*
 * Forwards the payment callback intent to WeChatHelper and finishes immediately; the call is
 * skipped when WeChatHelper.api is null.
 */
package com.altetec.wenjian.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatHelper

/**
 * 微信支付spi接口转发
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.api?.handleIntent(getIntent(), WeChatHelper)
        finish()
    }
}
