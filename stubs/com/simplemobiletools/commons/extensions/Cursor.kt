// Stand-in for Simple Mobile Tools commons' cursor extensions (com.simplemobiletools.commons; the
// library is served by no registry here).
package com.simplemobiletools.commons.extensions

import android.database.Cursor

// Both keep the platform types of Cursor's getters: a NULL column reads as null (0 for the long),
// and the callers decide.

/** The string in column [key] of the current row. */
fun Cursor.getStringValue(key: String) = getString(getColumnIndex(key))

/** The long in column [key] of the current row. */
fun Cursor.getLongValue(key: String) = getLong(getColumnIndex(key))
