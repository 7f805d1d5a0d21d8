// Stand-in for DevUtils' app info helper (dev.utils.app.info; not served here): the installed apps
// of one type, read through PackageManager.
package dev.utils.app.info

import android.app.Application
import android.content.Context

object AppInfoUtils {

    /** Every installed app of [type], in PackageManager's order. */
    @JvmStatic
    fun getAppLists(type: AppInfoBean.AppType): List<AppInfoBean> {
        val packageManager = appContext().packageManager
        val apps = ArrayList<AppInfoBean>()
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            val bean = AppInfoBean(packageInfo, packageManager)
            if (bean.appType == type) apps.add(bean)
        }
        return apps
    }

    /**
     * DevUtils reads the running application (no caller hands one in); it is the process's
     * current Application, which the framework's ActivityThread holds.
     */
    private fun appContext(): Context {
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
        return application ?: throw IllegalStateException("No application is running")
    }
}
