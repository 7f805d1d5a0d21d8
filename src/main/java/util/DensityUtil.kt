package util

import android.content.Context

/**
 * Adding 0.5 before toInt rounds to the nearest pixel; e.g. 1dp at density 1.5 gives 2px.
 */
object DensityUtil {

    /**
     * dp to pixels at the screen density, rounded, e.g. 25dp is 75px at density 3.
     */
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
