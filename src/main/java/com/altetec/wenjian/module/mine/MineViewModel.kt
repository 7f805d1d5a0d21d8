/*
 * Profile view model that adds nothing to AhzyMineViewModel.
 */
package com.altetec.wenjian.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

}
