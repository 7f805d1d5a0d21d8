package com.welsalia.common

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * 厂商判断
 */
object OemUtil {

    /**
     * The device maker in lower case ("vivo", "huawei", "xiaomi" ...).
     */
    fun oem(context: Context): String = Build.MANUFACTURER.lowercase(Locale.ROOT)
}
