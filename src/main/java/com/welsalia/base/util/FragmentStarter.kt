package com.welsalia.base.util

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welsalia.base.arch.ContainerActivity

/**
 * 启动 Fragment 页面：收集参数，再在框架的 ContainerActivity 中打开该页面；
 * 设置了 requestCode 时按 startActivityForResult 启动，页面 setResult 的结果回到发起方
 */
open class FragmentStarter private constructor(private val intentStarter: IntentStarter) {

    /**
     * A starter built from a fragment sends results back to that fragment.
     */
    constructor(context: Context) : this(IntentStarter(context))

    constructor(fragment: Fragment) : this(IntentStarter(fragment))

    /**
     * These arguments are kept apart from the activity's extras and passed as a single Bundle
     * under EXTRA_ARGUMENTS.
     */
    private val arguments = Bundle()

    /**
     * When set, the page is started for a result with this request code.
     */
    var requestCode: Int?
        get() = intentStarter.requestCode
        set(value) {
            intentStarter.requestCode = value
        }

    /**
     * Adds an argument for the page.
     */
    fun put(key: String, value: Any?) {
        BundleValues.put(arguments, key, value)
    }

    companion object {
        /**
         * Opens [clazz] with the starter's arguments in a ContainerActivity.
         */
        fun startFragment(starter: FragmentStarter, clazz: Class<out Fragment>) {
            starter.intentStarter.putExtras(ContainerActivity.EXTRA_FRAGMENT, clazz.name)
            starter.intentStarter.putExtras(ContainerActivity.EXTRA_ARGUMENTS, starter.arguments)
            // No options are passed. If requestCode is set, this becomes a start for a result.
            starter.intentStarter.startActivity(ContainerActivity::class.java, null)
        }
    }
}
