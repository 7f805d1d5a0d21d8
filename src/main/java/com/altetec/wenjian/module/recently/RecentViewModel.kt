/*
 * Declares no members of its own, so MYBaseViewModel supplies all behavior.
 */
package com.altetec.wenjian.module.recently

import android.app.Application
import com.altetec.wenjian.module.base.MYBaseViewModel

class RecentViewModel(app: Application) : MYBaseViewModel(app)
