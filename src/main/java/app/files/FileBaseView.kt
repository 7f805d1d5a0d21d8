/*
 * FileBaseView is a BaseFileView built from a Context, adding nothing.
 */
package app.files

import android.content.Context
import app.base.BaseFileView

class FileBaseView(context: Context) : BaseFileView(context)
