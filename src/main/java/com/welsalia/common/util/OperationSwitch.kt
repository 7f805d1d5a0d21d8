package com.welsalia.common.util

import java.util.concurrent.ConcurrentHashMap

/**
 * 运营开关 (ads, features)
 *
 * Every switch is off until set.
 */
object OperationSwitch {

    private val switches = ConcurrentHashMap<String, Boolean>()

    /**
     * A key never set gives null, which is not true, so an unknown switch reads as off.
     */
    fun isEnabled(key: String): Boolean = switches[key] == true

    /**
     * 隐藏账号相关入口
     */
    fun isAccountHidden(): Boolean = isEnabled("account_hidden")

    fun set(key: String, on: Boolean) {
        switches[key] = on
    }
}
