package deletion

import java.io.File

/**
 * deleteRecursively goes on after a failure, so false can mean part of the folder is already gone.
 */
object FileDeleter {

    /**
     * Deletes the file, or the folder with everything in it. Returns true when nothing is left.
     */
    fun delete(file: File): Boolean = file.deleteRecursively()
}
