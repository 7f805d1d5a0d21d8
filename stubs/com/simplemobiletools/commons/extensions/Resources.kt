// Stand-in for Simple Mobile Tools commons' resource extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** A copy of drawable [drawableId] painted in [color]. */
fun Resources.getColoredDrawableWithColor(drawableId: Int, color: Int): Drawable {
    val drawable = getDrawable(drawableId, null).mutate()
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}
