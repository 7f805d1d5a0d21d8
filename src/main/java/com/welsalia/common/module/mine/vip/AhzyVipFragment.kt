/*
 * Once the activity exists, sets up the goods list, the agreement links and the hint, then asks
 * the view model to load the goods. A tap goes to the view model's select, which sets each wrap's
 * select flag so only the tapped one is true. The load result is passed on to onGoodsLoaded.
 */
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.privacy.AgreementLinkSpan
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * 会员页基类
 *
 * Lists the goods in [getGoodsRecyclerView] (a tap selects one), shows the agreement links and the
 * purchase hint, and reports the goods load to [onGoodsLoaded].
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getProtocolTextView(): TextView

    abstract fun getHintTextView(): TextView

    /**
     * When this returns null, no list is set up, but the goods still load.
     */
    abstract fun getGoodsRecyclerView(): RecyclerView?

    abstract fun onGoodsLoaded(isSuccessful: Boolean)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getGoodsRecyclerView()?.let { recyclerView ->
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            recyclerView.adapter = object : CommonAdapter<GoodInfoWrap>(R.layout.item_good) {
                override fun onBindItem(holder: BindingViewHolder, item: GoodInfoWrap, position: Int) {
                    holder.itemView.setOnClickListener { getViewModel().select(item) }
                }
            }
        }
        getProtocolTextView().apply {
            // Without LinkMovementMethod, the agreement spans would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = "开通即表示同意"
            append(link(0, "《用户协议》"))
            append("和")
            append(link(1, "《隐私政策》"))
        }
        getHintTextView().text = "会员权益开通后立即生效，虚拟商品一经售出不支持退款"
        getViewModel().loadGoods { onGoodsLoaded(it) }
    }

    /**
     * Covers the whole text with one AgreementLinkSpan; the type is 0 for the user agreement text
     * and 1 for the privacy policy text.
     */
    private fun link(type: Int, text: String) = SpannableString(text).apply {
        setSpan(AgreementLinkSpan(requireActivity(), type, text), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
