package util

/**
 * Whitespace is not empty: " " gives false.
 */
object StringUtil {

    /** True for null and for "". */
    fun isEmpty(s: String?): Boolean = s == null || s.isEmpty()
}
