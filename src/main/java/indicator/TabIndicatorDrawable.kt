package indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import util.DensityUtil

/**
 * Indicator under the selected tab: a rounded bar in the selected tab colour, 20dp x 3dp.
 */
class TabIndicatorDrawable(context: Context) : GradientDrawable() {

    private val width = DensityUtil.dp2px(context, 20)
    private val height = DensityUtil.dp2px(context, 3)

    init {
        shape = RECTANGLE
        setColor(Color.parseColor("#269AFB"))
        // Half the height as the radius gives fully round ends; e.g. 3dp at density 3 is 9px,
        // radius 4.5.
        cornerRadius = height / 2f
        setSize(width, height)
    }
}
