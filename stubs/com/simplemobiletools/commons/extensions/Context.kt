// Stand-in for Simple Mobile Tools commons' context extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager

/** True when a USB mass-storage device (an OTG drive) is attached. */
fun Context.hasOTGConnected(): Boolean {
    val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager? ?: return false
    return usbManager.deviceList.values.any { device ->
        (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE }
    }
}

/** Shows [exception] in a toast (k_2.x). */
fun Context.x(exception: Exception) = k_2.x(this, exception)
