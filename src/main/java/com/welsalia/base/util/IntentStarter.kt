package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * 启动 Activity：可设置 flags、extras；设置了 requestCode 时按 startActivityForResult 启动，
 * 结果回到发起的 Fragment 或 Activity
 */
open class IntentStarter private constructor(
    private val context: Context?,
    private val fragment: Fragment?
) {

    constructor(context: Context) : this(context, null)

    constructor(fragment: Fragment) : this(null, fragment)

    /**
     * Intent flags added to the started intent.
     */
    var flags: Int = 0

    /**
     * When set, the activity is started for a result with this request code.
     */
    var requestCode: Int? = null

    private val extras = Bundle()

    fun putExtras(key: String, value: Any?) {
        BundleValues.put(extras, key, value)
    }

    /**
     * Starts [clazz] with the extras and flags, passing [options] to startActivity.
     */
    fun startActivity(clazz: Class<out Activity>, options: Bundle?) {
        // A starter built from a fragment needs that fragment to be attached, because
        // requireContext throws otherwise.
        val from = context ?: fragment!!.requireContext()
        val intent = Intent(from, clazz)
        intent.putExtras(extras)
        intent.addFlags(flags)
        val code = requestCode
        // The fragment is checked first, so results reach it and not its activity.
        if (fragment != null) {
            if (code != null) fragment.startActivityForResult(intent, code, options) else fragment.startActivity(intent, options)
        } else if (context is Activity) {
            if (code != null) context.startActivityForResult(intent, code, options) else context.startActivity(intent, options)
        } else {
            // Outside an activity there is no task to join and no one to receive a result.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent, options)
        }
    }
}
