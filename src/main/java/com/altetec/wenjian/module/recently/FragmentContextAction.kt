/*
 * Runs RecentFragment.refreshStorageStats with the fragment's context, and requireContext throws
 * if the fragment is not attached.
 */
package com.altetec.wenjian.module.recently

class FragmentContextAction(
    private val fragment: RecentFragment
) : Function0<Unit> {
    override fun invoke() {
        val refreshContext = fragment.requireContext()
        RecentFragment.refreshStorageStats(fragment, refreshContext)
        return
    }
}
