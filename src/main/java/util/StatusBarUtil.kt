package util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具
 */
object StatusBarUtil {

    /**
     * Status bar height in pixels; -1 until a page has worked it out.
     */
    @JvmField
    var statusBarHeight = -1

    /**
     * Lets the page draw under a fully transparent status bar.
     */
    fun setTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        // The translucent flag would lay a system scrim over the transparent colour, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor only takes effect while the window draws its own bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ORed into the current flags so light mode and other bits already set are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Lets the page draw under the status bar, which the system keeps as a translucent scrim.
     */
    fun setTranslucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * Dark status bar icons and text, for light pages (Android 6 and later).
     */
    fun setLightMode(activity: Activity?) {
        val window = activity?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android 6 the light status bar flag does not exist, so the icons stay light
            // there.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * On screens with a cutout (Android 9 and later) the page may also use the cutout area beside
     * the status bar.
     */
    fun adaptWindow(activity: Activity?) {
        val window = activity?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The cutout mode takes effect only once the attributes are set back on the window.
            window.attributes = attributes
        }
    }
}
