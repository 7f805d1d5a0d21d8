package pagestate

import com.welsalia.topon.module.common.PageState

/**
 * A page whose state is kept by its base class under [currentPageState].
 */
interface PageStateProvider : PageStateAbs {
    fun currentPageState(): PageState

    /**
     * Implementers give only currentPageState; this default forwards to it.
     */
    override fun getPageState(): PageState = currentPageState()
}
