// Stand-in for the grantor library's permission listener (com.github.dfqin.grantor; the library is
// served by no registry here).
package com.github.dfqin.grantor

/** Gets the answer to one permission request. */
interface PermissionListener {
    /** The user denied at least one of [permission]. */
    fun permissionDenied(permission: Array<String>)

    /** Every one of [permission] is granted. */
    fun permissionGranted(permission: Array<String>)
}
