package apkclean

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.koin.core.context.GlobalContext

/**
 * 卸载应用
 */
object ApkCleanUtils {

    /**
     * Opens the system uninstall screen for the package. Started from the application context
     * held by Koin, so it needs a new task. A null or empty package name does nothing.
     */
    fun deleteApp(packageName: String?) {
        // The URI takes the form "package:<name>".
        if (packageName.isNullOrEmpty()) return
        // Throws if Koin has not been started.
        val context = GlobalContext.get().get<Application>()
        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
        // Required because the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
