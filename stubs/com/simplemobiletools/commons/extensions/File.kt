// Stand-in for Simple Mobile Tools commons' file extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import java.io.File

/** The file's size in bytes; a folder's is the sum of the files below it (see e_2.e). */
fun File.getProperSize(countHiddenItems: Boolean): Long = e_2.e(this, countHiddenItems)
