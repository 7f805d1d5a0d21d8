package pagestate

import com.welsalia.topon.module.common.PageState

/**
 * A page that reports whether it is in the foreground, so an ad is only shown over a visible page.
 */
interface PageStateAbs {
    fun getPageState(): PageState
}
