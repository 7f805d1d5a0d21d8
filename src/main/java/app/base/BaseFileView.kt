package app.base

import android.content.Context
import android.view.View

/**
 * Base view of the file views; it adds nothing to View.
 */
open class BaseFileView(context: Context) : View(context)
