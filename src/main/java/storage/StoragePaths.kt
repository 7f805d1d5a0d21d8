package storage

import android.os.Environment

class StoragePaths {
    /**
     * The returned path may name a folder that does not exist yet; nothing here creates it.
     */
    companion object {

        /**
         * Absolute path of a standard public folder such as Environment.DIRECTORY_DOWNLOADS, e.g.
         * "/storage/emulated/0/Download".
         */
        @Suppress("DEPRECATION")
        fun getDirectoryPath(type: String): String =
            Environment.getExternalStoragePublicDirectory(type).absolutePath
    }
}
