package com.welsalia.common.module.mine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 版本更新: run in the mine page's scope when a newer version is on offer. Asks whether to update
 * and opens the new version's download address.
 *
 * [completion] is the continuation the block is created with when it is not run at once; none is
 * needed here.
 */
class AppUpdateBlock(
    private val fragment: AhzyMineFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No dialog appears when no url is stored or the fragment has no context.
        val url = (fragment.getViewModel() as AhzyMineViewModel).newVersionUrl ?: return
        val context = fragment.context ?: return
        val message = fragment.createTextView().apply {
            text = "发现新版本，是否立即更新？"
            // This is 20 dp in pixels, for example 20 × 3.0 density = 60 px. The bottom padding
            // stays 0.
            val padding = (20 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, 0)
        }
        // The positive button opens the address in whichever app handles ACTION_VIEW for it.
        AlertDialog.Builder(context)
            .setTitle("版本更新")
            .setView(message)
            .setPositiveButton("立即更新") { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
