/*
 * Writes total and used storage into the fragment's binding, each split into a number and a unit
 * by FileSizeFormatter, together with a rounded used percentage. Because it sets view properties,
 * run it on the thread that owns those views.
 */
package com.altetec.wenjian.module.recently

import common.FileSizeFormatter

/**
 * 刷新存储信息 Runnable.
 */
class StorageInfoUpdater(
        val fragment: RecentFragment,
        val totalBytes: Long,
        val freeBytes: Long
) : Runnable {
    override fun run() {
        // 取出 Binding
        val finalBinding = fragment.mViewBinding

        // 总容量
        finalBinding.totalSpace.text = FileSizeFormatter.get(totalBytes).first
        finalBinding.unitSpace.text = FileSizeFormatter.get(totalBytes).second
        val useBytes = totalBytes - freeBytes
        finalBinding.userSpace.text = FileSizeFormatter.get(useBytes).first
        finalBinding.userUnitSpace.text = FileSizeFormatter.get(useBytes).second
        // Used bytes as a whole percent; for example, 48 of 64 GB gives 75. A zero total gives a
        // non-number text, and the bar then falls back to 0.
        finalBinding.progressTv.text = String.format("%.0f", useBytes * 100.0 / totalBytes)
        finalBinding.progressBar.progress = String.format("%.0f", useBytes * 100.0 / totalBytes).toIntOrNull() ?: 0
    }
}
