// Stand-in for Simple Mobile Tools commons' cursor extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.database.Cursor

// Both keep g_2's platform types: a NULL column reads as null.

/** The string in column [key] of the current row. */
fun Cursor.getStringValue(key: String) = g_2.i(this, key)

/** The long in column [key] of the current row. */
fun Cursor.getLongValue(key: String) = g_2.g(this, key)
