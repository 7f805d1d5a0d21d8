// Stand-in for the maker's TopOn ad module (com.welsalia.topon; not served here): the state of the
// page an ad belongs to.
package com.welsalia.topon.module.common

/**
 * An ad is shown only while its page is in the foreground.
 */
enum class PageState {
    FOREGROUND,
    BACKGROUND
}
