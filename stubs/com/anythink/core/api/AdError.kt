// Stand-in for the TopOn (AnyThink) ad SDK's error (com.anythink.core.api.AdError; not served here).
package com.anythink.core.api

/**
 * Why an ad could not be loaded or shown.
 */
class AdError(val code: String, val desc: String) {

    override fun toString(): String = "AdError(code=$code, desc=$desc)"

    companion object {
        /** The network had no ad for the placement: the only answer of this stand-in. */
        const val NO_FILL = "4001"
    }
}
