// Stand-in for the grantor library's PermissionActivity (com.github.dfqin.grantor; not served
// here): asks for the permissions named in its intent and answers the waiting listener.
package com.github.dfqin.grantor

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Started with the extras "permission" (String array) and "key" (the key of a listener in
 * PermissionsUtil's listener map). Asks for them unless all are granted already, tells the listener
 * permissionGranted (all granted) or permissionDenied (any denied), then finishes.
 */
class PermissionActivity : AppCompatActivity() {

    private var permissions: Array<String> = emptyArray()
    private var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "showTip" and "tip" extras are never read. The library can show a tip that leads to
        // the app's settings before it answers a denial.
        permissions = intent.getStringArrayExtra("permission") ?: emptyArray()
        key = intent.getStringExtra("key")
        if (savedInstanceState != null) {
            // The request from before the recreation is still open and answers onRequestPermissionsResult.
            return
        }
        if (PermissionsUtil.hasPermission(this, *permissions)) {
            answer(true)
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        // An empty result means the request was cancelled, which counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        answer(granted)
    }

    private fun answer(granted: Boolean) {
        val listener = PermissionsUtil.fetchListener(key)
        if (listener != null) {
            if (granted) listener.permissionGranted(permissions) else listener.permissionDenied(permissions)
        }
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 64
    }
}
