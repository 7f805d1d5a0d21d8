// Stand-in for the maker's account, goods, pay, feedback and update server (reached by the real
// framework over HTTP; not served here). No network: it answers from memory. It knows no account
// (so no sign-in reaches a user), sells no goods, answers every payment unpaid and knows no newer
// app version; only a test's own call may change any of that.
package com.welsalia.common.server

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import java.util.concurrent.CopyOnWriteArrayList

object AhzyServer {

    /** The accounts, by sign-in channel and the code the channel gave: none. */
    val accounts = mutableMapOf<Pair<LoginChannel, String>, User>()

    /** The goods on sale: none. */
    @Volatile
    var goods: List<GoodInfo> = emptyList()

    /** Whether a payment goes through: never, unless a test says so. */
    @Volatile
    var paymentsSucceed: Boolean = false

    /** The newest app version code on offer, with its download address: none. */
    @Volatile
    var latestVersion: Pair<Int, String>? = null

    /** The flag the home page asks for: not set. */
    @Volatile
    var flag: Boolean? = null

    /** The feedback received, as (content, contact). */
    val feedback = CopyOnWriteArrayList<Pair<String, String>>()

    /** The account of the one who signed in through [channel] with [code], or null. */
    fun signIn(channel: LoginChannel, code: String): User? = accounts[channel to code]

    /** Pays [price] for good [goodId] through [channel] for [user]; true when paid. */
    fun pay(user: User, channel: PayChannel, goodId: Long, price: Double): Boolean =
        paymentsSucceed && goods.any { it.id == goodId }

    /** Takes a piece of feedback. */
    fun sendFeedback(content: String, contact: String): Boolean {
        feedback.add(content to contact)
        return true
    }
}
