package com.altetec.wenjian.data.bean

import androidx.databinding.ObservableBoolean
import app.model.FileDirItem
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey

/**
 * 文件列表的一项：文件、文件夹或已安装的应用。
 *
 * path、name、size、modified 来自 FileDirItem；isLongSelect 与 isShowSelectMenu 由列表项的绑定观察，
 * 长按时切换。应用项（isAPP）带有包名 appPackName。
 */
class FileManageData(
    val mPath: String,
    val mName: String = "",
    var mIsDirectory: Boolean = false,
    var mChildren: Int = 0,
    var mSize: Long = 0L,
    var mModified: Long = 0L,
    longSelect: Boolean = false,
    showSelectMenu: Boolean = false,
    val appPackName: String = "",
    val isAPP: Boolean = false,
    var isSelected: Boolean = false
) : FileDirItem(mPath, mName, mIsDirectory, mChildren, mSize, mModified) {

    // 是否被长按选中
    val isLongSelect = ObservableBoolean(longSelect)

    // 是否显示选中标记
    val isShowSelectMenu = ObservableBoolean(showSelectMenu)

    /**
     * Glide 缓存签名：路径、修改时间和大小任一变化，缩略图就重新加载。
     */
    val key: Key
        get() = ObjectKey("$path-$modified-$size")
}
