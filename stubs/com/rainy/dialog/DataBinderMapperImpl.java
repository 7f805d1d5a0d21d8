// Stand-in for the data binding mapper of the rainy dialog library (com.rainy.dialog, not served
// here); its dialogs bind the layouts of the app, so it maps none of its own.
package com.rainy.dialog;

/**
 * 数据绑定映射: this library binds no layouts of its own, so every lookup answers "not ours"
 * and the merged mapper asks the next one.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
