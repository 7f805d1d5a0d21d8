// Stand-in for a Simple Mobile Tools commons string extension (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

object h_2 {
    /** [value] read as a whole number, e.g. "45" gives 45; 0 when it is not one (such as "NaN"). */
    @JvmStatic
    fun f(value: String): Int = value.toIntOrNull() ?: 0
}
