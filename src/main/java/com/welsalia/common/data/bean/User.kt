package com.welsalia.common.data.bean

/**
 * 用户信息
 *
 * [mStatus] is true while the user is a member (VIP) until [expireTime].
 */
data class User(
    val id: String,
    val nickName: String?,
    val avatarUrl: String?,
    val mStatus: Boolean,
    val expireTime: String?
)
