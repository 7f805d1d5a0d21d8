/*
 * Main screen view model with nothing beyond MYBaseViewModel.
 */
package com.altetec.wenjian.module.main

import android.app.Application
import com.altetec.wenjian.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {

}
