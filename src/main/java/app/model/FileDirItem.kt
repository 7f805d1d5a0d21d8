package app.model

/**
 * A file or folder entry: its path, name, whether it is a folder, how many children it has, its
 * size in bytes and its last-modified time in milliseconds.
 */
open class FileDirItem(
    val path: String,
    val name: String = "",
    var isDirectory: Boolean = false,
    var children: Int = 0,
    var size: Long = 0L,
    var modified: Long = 0L
)
