// Stand-in for androidx.exifinterface:exifinterface (Google's repository only; Glide reads an image's
// orientation through it before decoding). It reads the tags with the platform's ExifInterface.
package androidx.exifinterface.media

import java.io.InputStream

class ExifInterface(input: InputStream) {

    /**
     * The platform constructor that takes a stream needs API 24. The androidx class reads streams
     * on any API level.
     */
    private val exif = android.media.ExifInterface(input)

    /** The integer value of [tag], or [defaultValue] when the image has none. */
    fun getAttributeInt(tag: String, defaultValue: Int): Int = exif.getAttributeInt(tag, defaultValue)
}
