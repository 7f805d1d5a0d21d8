package common

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow

/**
 * Splits a byte count into a number and its unit, e.g. 1536 gives ("1.5", "KB").
 */
object FileSizeFormatter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * The number has at most two decimals and always a "." separator, so it can be read back with
     * toDouble(); zero or less gives ("0", "B").
     */
    fun get(size: Long): Pair<String, String> {
        if (size <= 0) return Pair("0", units[0])
        // The unit index is the whole part of log base 1024 of size, capped at TB; e.g. 1536 gives
        // 1.06, so KB.
        val group = min((log10(size.toDouble()) / log10(1024.0)).toInt(), units.size - 1)
        val number = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(size / 1024.0.pow(group))
        return Pair(number, units[group])
    }
}
