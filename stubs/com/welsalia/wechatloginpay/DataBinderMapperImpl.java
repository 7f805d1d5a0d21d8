// Stand-in for the data binding mapper of the maker's WeChat sign-in and pay module
// (com.welsalia.wechatloginpay, not served here); the module binds no layouts.
package com.welsalia.wechatloginpay;

/**
 * 数据绑定映射: this library binds no layouts of its own, so every lookup answers "not ours"
 * and the merged mapper asks the next one.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
