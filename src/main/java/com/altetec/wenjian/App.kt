package com.altetec.wenjian

import android.app.Application
import app.log.FileLogger
import com.welsalia.common.AhzyCommon
import di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File

/**
 * 应用入口：启动 Koin、文件日志和公共库
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A new application (a new process, or a new test) replaces the graph of the previous one.
        stopKoin()
        // startKoin throws if Koin is already running, hence stopKoin first.
        startKoin {
            // This also registers the Application, which is how get<Application>() resolves
            // elsewhere.
            androidContext(this@App)
            modules(AppModules.viewModelModule)
        }
        // Logs go to filesDir/log/app.log.
        FileLogger.configure(File(filesDir, "log").absolutePath, "app.log", "文件管理")
        AhzyCommon.init(this)
    }
}
