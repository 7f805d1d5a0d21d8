package com.welsalia.base.util

import android.os.Bundle

import java.io.Serializable

/**
 * Puts the extras and arguments the starters take into a Bundle, by the value's type.
 */
internal object BundleValues {

    fun put(bundle: Bundle, key: String, value: Any?) {
        // Order matters here because String, Boolean, Int and lists are Serializable too, and
        // would otherwise be stored as serializables. A list with a non-string element throws
        // ClassCastException.
        when (value) {
            // A null value leaves the key present, but it reads back null.
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Bundle -> bundle.putBundle(key, value)
            // Lists of strings, read back with getStringArrayList / getStringArrayListExtra.
            is List<*> -> bundle.putStringArrayList(key, value.mapTo(ArrayList()) { it as String })
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Cannot put ${value.javaClass.name} under \"$key\"")
        }
    }
}
