// Stand-in for Simple Mobile Tools commons' file and resource extensions (com.simplemobiletools.commons;
// the library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import java.io.File

object e_2 {

    /**
     * The size of [file] in bytes; for a folder the sum of all files below it. Hidden files (and
     * the files in hidden folders) count only when [countHidden].
     */
    @JvmStatic
    fun e(file: File, countHidden: Boolean): Long =
        if (file.isDirectory) folderSize(file, countHidden) else file.length()

    private fun folderSize(folder: File, countHidden: Boolean): Long {
        var size = 0L
        val children = folder.listFiles() ?: return 0L
        for (child in children) {
            if (child.isDirectory) {
                if (countHidden || !child.name.startsWith(".")) {
                    size += folderSize(child, countHidden)
                }
            } else if (countHidden || !child.name.startsWith(".")) {
                size += child.length()
            }
        }
        return size
    }

    /** A copy of drawable [drawableId] painted in [color]. */
    @JvmStatic
    fun a(resources: Resources, drawableId: Int, color: Int): Drawable {
        val drawable = resources.getDrawable(drawableId, null).mutate()
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }
}
