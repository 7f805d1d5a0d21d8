/*
 * Sign-in channels; WeChatLoginViewModel.login sends each to its own helper for a code.
 */
package com.welsalia.common.data.bean

/**
 * 登录渠道
 */
enum class LoginChannel {
    WECHAT,
    QQ
}
