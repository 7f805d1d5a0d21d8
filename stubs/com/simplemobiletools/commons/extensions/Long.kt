// Stand-in for Simple Mobile Tools commons' number extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

private val sizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")

/** This size in bytes as text in 1024 steps, e.g. 1536 gives "1.5 KB"; 0 or less gives "0 B". */
fun Long.formatSize(): String {
    if (this <= 0) return "0 B"
    val group = (log10(toDouble()) / log10(1024.0)).toInt().coerceAtMost(sizeUnits.size - 1)
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(group)) + " " + sizeUnits[group]
}
