// Stand-in for a string-joining helper the app calls as androidx.concurrent.futures.a_2 (the served
// androidx.concurrent:concurrent-futures 1.1.0 does not hold it).
package androidx.concurrent.futures

object a_2 {
    /** [first] followed by [second], each null written as "null" (as string concatenation does). */
    @JvmStatic
    fun g(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()
}
