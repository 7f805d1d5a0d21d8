/*
 * Adds nothing to the shared vip view model; it is the concrete type VipFragment obtains.
 */
package com.altetec.wenjian.module.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
