// Stand-in for Simple Mobile Tools commons' file extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import java.io.File

/**
 * The size of the file in bytes; for a folder the sum of all files below it. Hidden files (and the
 * files in hidden folders) count only when [countHiddenItems].
 */
fun File.getProperSize(countHiddenItems: Boolean): Long =
    if (isDirectory) getDirectorySize(this, countHiddenItems) else length()

private fun getDirectorySize(folder: File, countHiddenItems: Boolean): Long {
    var size = 0L
    val children = folder.listFiles() ?: return 0L
    for (child in children) {
        if (child.isDirectory) {
            if (countHiddenItems || !child.name.startsWith(".")) {
                size += getDirectorySize(child, countHiddenItems)
            }
        } else if (countHiddenItems || !child.name.startsWith(".")) {
            size += child.length()
        }
    }
    return size
}
