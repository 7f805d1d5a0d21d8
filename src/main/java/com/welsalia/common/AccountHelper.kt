package com.welsalia.common

import android.content.Context
import com.google.gson.Gson
import com.welsalia.common.data.bean.User

/**
 * 账号信息
 *
 * The signed-in user, kept in the app's preferences so it outlives a restart. There is none until
 * a sign-in succeeds.
 */
object AccountHelper {

    private const val PREFS = "ahzy_account"
    private const val KEY_USER = "user"

    private val gson = Gson()

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The user is read and parsed on every call; nothing is cached.
     */
    fun getUser(context: Context): User? =
        prefs(context).getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }

    /**
     * Keeps [user] as the signed-in user; null signs out.
     */
    fun setUser(context: Context, user: User?) {
        // apply writes to disk in the background, but reads in this process see the change at
        // once.
        prefs(context).edit().apply {
            if (user == null) remove(KEY_USER) else putString(KEY_USER, gson.toJson(user))
        }.apply()
    }

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    /**
     * A user who is not signed in, or whose mStatus is anything but true, is not VIP.
     */
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true
}
