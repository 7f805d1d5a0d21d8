package com.welsalia.common.data.bean

/**
 * 商品信息
 *
 * [realPrice] is what is paid; an Alipay renewal is paid at [discountPrice], which such goods
 * always carry. [originalPrice] is shown struck through.
 */
data class GoodInfo(
    val id: Long,
    val name: String?,
    val originalPrice: Double?,
    val realPrice: Double,
    val discountPrice: Double? = null,
    val isAlipayRenewal: Boolean = false
)
