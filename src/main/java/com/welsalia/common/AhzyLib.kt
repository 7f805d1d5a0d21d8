package com.welsalia.common

import android.app.Activity
import android.content.Context
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User

/**
 * 用户与支付
 */
object AhzyLib {

    fun getUser(context: Context): User? = AccountHelper.getUser(context)

    fun isVip(context: Context): Boolean = AccountHelper.isVip(context)

    /**
     * Pays [price] for good [goodId] through [channel] for the signed-in user. [callback] gets
     * whether it was paid, with an error code and message when not.
     */
    fun pay(
        activity: Activity,
        channel: PayChannel,
        goodId: Long,
        price: Double,
        callback: (success: Boolean, errorCode: Int?, failMsg: String?) -> Unit
    ) {
        val user = getUser(activity)
        // A missing user is reported as ERROR_NOT_LOGIN without asking the server. CommonApi.pay
        // blocks until the server answers, so the callback comes only after that.
        when {
            user == null -> callback(false, ERROR_NOT_LOGIN, "未登录")
            CommonApi.pay(user, channel, goodId, price) -> callback(true, null, null)
            else -> callback(false, ERROR_UNPAID, "未支付")
        }
    }

    /**
     * These are the error codes given to the pay callback. A paid order gets null for both the
     * code and the message.
     */
    const val ERROR_NOT_LOGIN = 1
    const val ERROR_UNPAID = 2
}
