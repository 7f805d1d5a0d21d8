package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonApi
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

/**
 * 会员
 *
 * The goods on sale, the one selected and the pay channel.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    var goods: List<GoodInfo> = emptyList()
        private set

    var goodWraps: List<GoodInfoWrap> = emptyList()
        private set

    val selectedGoodWrap = MutableLiveData<GoodInfoWrap?>()

    val selectedPayChannel = MutableLiveData(PayChannel.WEPAY)

    /**
     * Loads the goods off the main thread; [onLoaded] gets whether there are any to offer. The
     * first good is selected.
     */
    fun loadGoods(onLoaded: (isSuccessful: Boolean) -> Unit) {
        // The loading shown here is hidden in the bind callback once the goods arrive.
        showLoading()
        BaseViewModel.launch(this) { CommonApi.fetchGoods() }.bind { list ->
            hideLoading()
            goods = list
            goodWraps = list.map { GoodInfoWrap(it) }
            // An empty list selects nothing, so selectedGoodWrap keeps its previous value (null at
            // first).
            goodWraps.firstOrNull()?.let { select(it) }
            onLoaded(list.isNotEmpty())
        }
    }

    /**
     * Makes [wrap] the selected good.
     */
    fun select(wrap: GoodInfoWrap) {
        // Wraps are compared by identity. A wrap not in goodWraps marks none as selected but still
        // becomes selectedGoodWrap.
        goodWraps.forEach { it.select.set(it === wrap) }
        selectedGoodWrap.value = wrap
    }
}
