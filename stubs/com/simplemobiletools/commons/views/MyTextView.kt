// Stand-in for Simple Mobile Tools commons' MyTextView (com.simplemobiletools.commons.views; not
// served here): the TextView the library colours from its settings.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * Lacks the library's setColors.
 */
open class MyTextView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
