// Stand-in for DevUtils' AppInfoBean (dev.utils.app.info; the library is served by no registry
// here): what one installed app's package info says about it.
package dev.utils.app.info

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.File

/**
 * Lacks the library's icon and version fields.
 */
class AppInfoBean(packageInfo: PackageInfo, packageManager: PackageManager) {

    /** Installed by the user, or part of the system image. */
    enum class AppType { USER, SYSTEM }

    val appPackName: String = packageInfo.packageName

    val appName: String

    /** The installed APK's path. */
    val sourceDir: String

    /** The installed APK's size in bytes. */
    val apkSize: Long

    /** When the app was last installed or updated, in epoch milliseconds. */
    val lastUpdateTime: Long = packageInfo.lastUpdateTime

    val appType: AppType

    init {
        val info: ApplicationInfo? = packageInfo.applicationInfo
        appName = info?.loadLabel(packageManager)?.toString() ?: appPackName
        sourceDir = info?.sourceDir ?: ""
        apkSize = if (sourceDir.isEmpty()) 0L else File(sourceDir).length()
        appType = if (info != null && (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) AppType.SYSTEM else AppType.USER
    }
}
