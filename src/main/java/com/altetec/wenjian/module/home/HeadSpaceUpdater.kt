/*
 * Shows the home header's storage figures from a total and a free byte count: total and used
 * space, each split by FileSizeFormatter into a number and a unit, and the used share as a whole
 * percentage on a text view and a progress bar. It writes to the fragment's views, so it has to
 * run on the main thread.
 */
package com.altetec.wenjian.module.home

import app.log.FileLogger
import common.FileSizeFormatter

class HeadSpaceUpdater(
    private val fragment: HomeHeadTabFragment,
    private val totalBytes: Long,
    private val freeBytes: Long
) : Runnable {

    override fun run() {

        fragment.mViewBinding.totalSpace.text = FileSizeFormatter.get(totalBytes).first
        fragment.mViewBinding.unitSpace.text = FileSizeFormatter.get(totalBytes).second

        val usedBytes = totalBytes - freeBytes
        fragment.mViewBinding.userSpace.text = FileSizeFormatter.get(usedBytes).first
        fragment.mViewBinding.userUnitSpace.text = FileSizeFormatter.get(usedBytes).second

        try {
            fragment.mViewBinding.progressTv.text = String.format(
                "%.0f",
                (usedBytes * 100 / totalBytes).toDouble())
        } catch (e: Exception) {
            FileLogger.logThrowable(e)
        }

        try {
            // The same cut-off percentage as the text above. A zero total is logged here as well,
            // and the bar keeps its old value.
            fragment.mViewBinding.progressBar.progress = ((usedBytes * 100) / totalBytes).toInt()

        } catch (e: Exception) {
            FileLogger.logThrowable(e)
        }
    }

}
