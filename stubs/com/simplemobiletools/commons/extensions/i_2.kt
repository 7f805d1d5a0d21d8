// Stand-in for a Simple Mobile Tools commons number extension (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object i_2 {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** [size] in bytes as text in 1024 steps, e.g. 1536 gives "1.5 KB"; 0 or less gives "0 B". */
    @JvmStatic
    fun b(size: Long): String {
        if (size <= 0) return "0 B"
        val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + " " + units[group]
    }
}
