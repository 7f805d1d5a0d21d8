/*
 * Pay channels passed to the server by CommonApi.pay; the VIP page starts on WEPAY.
 */
package com.welsalia.common.data.bean

/**
 * 支付渠道
 */
enum class PayChannel {
    WEPAY,
    ALIPAY
}
