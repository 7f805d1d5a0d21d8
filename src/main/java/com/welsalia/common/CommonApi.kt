package com.welsalia.common

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.server.AhzyServer

/**
 * 通用接口
 *
 * The calls to the maker's server. They block until the server answers, so call them off the main
 * thread (BaseViewModel.launch does).
 */
object CommonApi {

    /**
     * 请求首页标记; null when the server sets none.
     */
    fun fetchFlag(): Boolean? = AhzyServer.flag

    /**
     * 登录: the account behind the code a sign-in channel gave, or null.
     */
    fun login(channel: LoginChannel, code: String): User? = AhzyServer.signIn(channel, code)

    /**
     * 商品列表
     */
    fun fetchGoods(): List<GoodInfo> = AhzyServer.goods

    /**
     * 下单支付: true when the server confirms the payment.
     */
    fun pay(user: User, channel: PayChannel, goodId: Long, price: Double): Boolean =
        AhzyServer.pay(user, channel, goodId, price)

    /**
     * 意见反馈: true when the server took it.
     */
    fun sendFeedback(content: String, contact: String): Boolean =
        AhzyServer.sendFeedback(content, contact)

    /**
     * 版本更新: the download address of a version newer than [versionCode], or null.
     */
    fun fetchNewVersionUrl(versionCode: Long): String? =
        AhzyServer.latestVersion?.takeIf { it.first > versionCode }?.second
}
