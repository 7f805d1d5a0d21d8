/*
 * Adapts a one-argument callback to the three-argument form, passing on only the verified flag.
 */
package com.simplemobiletools.commons.extensions

class HashCheckCallback(val callback: (Boolean) -> Unit) : (String, Int, Boolean) -> Unit {
    override fun invoke(hash: String, length: Int, verified: Boolean) {
        callback.invoke(verified)
    }
}
