// Stand-in for a string-joining helper the app calls as android.support.v4.media.b_2 (no served
// package holds it).
package android.support.v4.media

object b_2 {
    /** [first] followed by [second], each null written as "null" (as string concatenation does). */
    @JvmStatic
    fun i(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()
}
