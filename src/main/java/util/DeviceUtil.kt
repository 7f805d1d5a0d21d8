package util

import android.os.Build

/**
 * Any one of maker, brand or display string is enough, and case is ignored.
 */
object DeviceUtil {

    /**
     * Meizu (Flyme) builds keep the status bar height in "status_bar_height_large".
     */
    fun useLargeStatusBar(): Boolean =
        Build.MANUFACTURER.equals("meizu", ignoreCase = true) ||
                Build.BRAND.equals("meizu", ignoreCase = true) ||
                Build.DISPLAY.orEmpty().contains("flyme", ignoreCase = true)
}
