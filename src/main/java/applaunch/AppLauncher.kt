package applaunch

import android.app.Application
import android.content.Intent
import org.koin.core.context.GlobalContext

/**
 * 打开已安装的应用
 */
object AppLauncher {

    /**
     * Starts the package's launcher activity from the application context held by Koin. Returns
     * false when the name is empty or the package has no launcher activity.
     */
    fun launch(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        val context = GlobalContext.get().get<Application>()
        // Null when the package is not installed or has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        // Required because the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // True only means the start was requested.
        return true
    }
}
