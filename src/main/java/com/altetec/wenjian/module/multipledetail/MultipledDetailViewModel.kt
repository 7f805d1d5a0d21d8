/*
 * Adds nothing to MYBaseViewModel and is built with the Application.
 */
package com.altetec.wenjian.module.multipledetail

import android.app.Application
import com.altetec.wenjian.module.base.MYBaseViewModel

class MultipledDetailViewModel(app: Application) : MYBaseViewModel(app) {
}
