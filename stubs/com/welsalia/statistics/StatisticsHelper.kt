// Stand-in for the maker's statistics module (com.welsalia.statistics; not served here). Nothing is
// counted or sent from here.
package com.welsalia.statistics

import android.app.Application

object StatisticsHelper {

    /**
     * Starts the statistics service for [app]: does nothing here.
     */
    fun init(app: Application) {
    }
}
