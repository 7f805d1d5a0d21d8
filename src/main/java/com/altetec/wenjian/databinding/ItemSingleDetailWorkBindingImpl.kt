/*
 * Binds one FileManageData entry to a list row: its name, a thumbnail or type icon, a date or
 * size, a checkbox frame, a frame shown only for app entries, and a highlight background while the
 * entry is long-selected. Setters and the two ObservableBoolean observers OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and runs only the
 * blocks whose mask intersects them. The thumbnail block picks a fallback icon by file extension,
 * swaps APK paths for the archive's app icon, and rewrites paths on an attached OTG device into
 * document URIs before handing the result to Glide. The click listener set here is attached to
 * xiezaiFl only.
 */
package com.altetec.wenjian.databinding

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.altetec.wenjian.BR
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.kwad.sdk.R
import com.altetec.wenjian.data.bean.FileManageData
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.simplemobiletools.commons.extensions.hasOTGConnected
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.extensions.isPathOnOTG
import bindingadapter.VisibilityAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlin.text.substringAfterLast
import kotlin.text.replace

/**
 * The private constructor receives the eight views found by mapBindings, so the superclass can
 * take the five named views from indices 2 to 6, while indices 0, 1 and 7 stay in private fields.
 */
class ItemSingleDetailWorkBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemSingleDetailWorkBinding(
    bindingComponent, root, 2,
    bindings[5] as FrameLayout, bindings[2] as QMUIRadiusImageView, bindings[3] as TextView,
    bindings[4] as TextView, bindings[6] as TextView
) {
    /**
     * Pending work bits: 0x1 means isLongSelect changed, 0x2 means isShowSelectMenu changed, 0x4
     * means the click listener was replaced, 0x8 means the viewModel was replaced, and 0x10 means
     * a full rebind.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: QMUIRoundFrameLayout
    private val mboundView1: RelativeLayout
    private val mboundView7: TextView

    /**
     * Public entry point. The mapping has to run before the private constructor so that its
     * results can be passed to the superclass constructor call.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    init {
        checkFl.setTag(null)
        mboundView0 = bindings[0] as QMUIRoundFrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as RelativeLayout
        mboundView1.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)

        imgIv.setTag(null)

        nameTv.setTag(null)

        timeTv.setTag(null)

        xiezaiFl.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings (0x1B, 0x19, 0x18, 0x1A, 0x14),
            // so this one bit refreshes every view.
            mDirtyFlags = 0x10L
        }

        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Only BR._all marks bit 0x1; a notification for a single property returns false and requests
     * nothing.
     */
    private fun onChangeViewModelIsLongSelect(ViewModelIsLongSelect: ObservableBoolean, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Follows the same rule as the long-select handler, but for bit 0x2, which drives the checkFl
     * visibility.
     */
    private fun onChangeViewModelIsShowSelectMenu(ViewModelIsShowSelectMenu: ObservableBoolean, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 is registered to isLongSelect and slot 1 to isShowSelectMenu in executeBindings; any
     * other slot reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsLongSelect(`object` as ObservableBoolean, fieldId)
            }
            1 -> {
                return onChangeViewModelIsShowSelectMenu(`object` as ObservableBoolean, fieldId)
            }
        }
        return false
    }

    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        mOnItemClickListener = onItemClickListener
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x14, so a new listener rebinds nothing but the
            // xiezaiFl click handler.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: FileManageData?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x14, so a new entry redraws the name, icon, texts,
            // background and checkbox visibility.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    /**
     * Unknown ids return false; a value of the wrong type for a known id fails the cast.
     */
    override fun setVariable(variableId: Int, `variable`: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.onItemClickListener -> {
                setOnItemClickListener(`variable` as (View.OnClickListener)?)
            }
            BR.viewModel -> {
                setViewModel(`variable` as (FileManageData)?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing under the lock means changes that arrive during this pass set new bits and
            // schedule another pass.
            mDirtyFlags = 0
        }
        val onItemClickListener = mOnItemClickListener
        val ViewModel = mViewModel
        var ViewModelIsShowSelectMenu = false
        var javaLangStringMViewModelName: String? = null
        var ViewModelIsLongSelect: ObservableBoolean? = null
        var androidxDatabindingViewAdapterViewGetBackgroundMboundView1AndroidColorAndroidGetBackgroundMboundView1AndroidColorAndroidWhiteAndroidNull: Int = 0
        var ViewModelIsLongSelectGet: Boolean
        // 0x1B leaves out only bit 0x4, so a change to the listener alone skips every read from
        // the viewModel.
        if ((dirtyFlags and 0x1BL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                if (ViewModel != null) {
                    // read viewModel.isLongSelect
                    ViewModelIsLongSelect = ViewModel.isLongSelect
                }
                // Registering again on each pass moves the observer to the current entry's
                // isLongSelect; a null entry leaves slot 0 empty.
                updateRegistration(0, ViewModelIsLongSelect)
                if (ViewModelIsLongSelect != null) {
                    // read viewModel.isLongSelect.get()
                    ViewModelIsLongSelectGet = ViewModelIsLongSelect.get()
                } else {
                    ViewModelIsLongSelectGet = false
                }
                if ((dirtyFlags and 0x19L) != 0L) {
                    if (ViewModelIsLongSelectGet) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                // A long-selected entry gets item_long_select_bg from the app resources, any other
                // entry gets white from the imported R. The resolved int is applied later under
                // the same mask 0x19.
                androidxDatabindingViewAdapterViewGetBackgroundMboundView1AndroidColorAndroidGetBackgroundMboundView1AndroidColorAndroidWhiteAndroidNull = ViewDataBinding.getColorFromResource(mboundView1, if (ViewModelIsLongSelectGet) com.altetec.wenjian.R.color.item_long_select_bg else R.color.white)
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                if (ViewModel != null) {
                    // read viewModel.name
                    javaLangStringMViewModelName = ViewModel.name
                }
            }
            // The menu flag is registered to slot 1. It reads as false when the entry or its flag
            // is null, and the call below then hides checkFl.
            if ((dirtyFlags and 0x1AL) != 0L) {
                // read viewModel.isShowSelectMenu
                updateRegistration(1, ViewModel?.isShowSelectMenu)
                ViewModelIsShowSelectMenu = ViewModel?.isShowSelectMenu?.get() ?: false
            }
        }

        if ((dirtyFlags and 0x1AL) != 0L) {
            // When the menu is hidden, checkFl gets the third argument, View.INVISIBLE.
            VisibilityAdapter.setVisibility(this.checkFl, ViewModelIsShowSelectMenu, View.INVISIBLE)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            val viewModel = ViewModel!!

            val defaultIcon = imgIv.context.resources.getDrawable(com.altetec.wenjian.R.drawable.ic_file_qita)
            val context = imgIv.context

            // icon per file extension; unknown extensions use the default icon
            val iconsByExtension = HashMap<String, Drawable>()
            val iconIdsByExtension = HashMap<String, Int>()
            iconIdsByExtension.put("aep", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("ai", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("avi", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("css", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("csv", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("dbf", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("doc", com.altetec.wenjian.R.drawable.ic_file_doc)
            iconIdsByExtension.put("docx", com.altetec.wenjian.R.drawable.ic_file_doc)
            iconIdsByExtension.put("dwg", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("exe", com.altetec.wenjian.R.drawable.ic_file_ysb)
            iconIdsByExtension.put("fla", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("flv", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("htm", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("html", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("ics", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("indd", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("iso", com.altetec.wenjian.R.drawable.ic_file_ysb)
            iconIdsByExtension.put("jpg", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("jpeg", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("js", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("json", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("m4a", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("mp3", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("mp4", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("ogg", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("pdf", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("plproj", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("ppt", com.altetec.wenjian.R.drawable.ic_file_ppt)
            iconIdsByExtension.put("pptx", com.altetec.wenjian.R.drawable.ic_file_ppt)
            iconIdsByExtension.put("prproj", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("psd", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("rtf", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("sesx", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("sql", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("svg", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("txt", com.altetec.wenjian.R.drawable.ic_file_txt)
            iconIdsByExtension.put("vcf", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("wav", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("wmv", com.altetec.wenjian.R.drawable.ic_file_yy)
            iconIdsByExtension.put("xls", com.altetec.wenjian.R.drawable.ic_file_xls)
            iconIdsByExtension.put("xlsx", com.altetec.wenjian.R.drawable.ic_file_xls)
            iconIdsByExtension.put("xml", com.altetec.wenjian.R.drawable.ic_file_qita)
            iconIdsByExtension.put("zip", com.altetec.wenjian.R.drawable.ic_file_ysb)
            for (entry in iconIdsByExtension.entries) {
                val key = entry.key
                val id = entry.value
                iconsByExtension.put(key, context.resources.getDrawable(id))
            }

            // substringAfterLast returns the whole name when there is no dot. So "Report.DOCX"
            // gives "docx" and the doc icon, while "README" gives "readme", which is not in the
            // table and falls back to the default icon.
            val extension = viewModel.name.substringAfterLast(".").lowercase()

            // This icon is only Glide's error drawable, so it shows when loading the path or app
            // icon fails, not while loading.
            val errorIcon = iconsByExtension.get(extension) ?: defaultIcon

            val centerCrop = CenterCrop()

            // The signature makes Glide's cache key include viewModel.key, so an entry whose key
            // changes is loaded again rather than served from the cache. CenterCrop fills the
            // image view.
            val requestOptions: RequestOptions = RequestOptions()
                .signature(viewModel.key)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(errorIcon)
                .transform(centerCrop)

            // APK files show the icon of the contained app
            val path = viewModel.path
            var item: Any = path
            // The extension test ignores case, so ".APK" matches too.
            if (path.endsWith(".apk", true)) {
                val packageArchiveInfo = context.packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
                if (packageArchiveInfo != null) {
                    // Pointing sourceDir and publicSourceDir at the archive lets loadIcon read the
                    // icon from the APK file. If parsing returns null, the path itself is loaded.
                    val applicationInfo = packageArchiveInfo.applicationInfo!!
                    applicationInfo.sourceDir = path
                    applicationInfo.publicSourceDir = path
                    item = applicationInfo.loadIcon(context.packageManager)
                }
            }
            // paths on a connected OTG device are turned into document URIs
            if (context.hasOTGConnected() && item is String) {
                // Both stored OTG values must be non-empty, otherwise the path is loaded
                // unchanged.
                if (context.isPathOnOTG(item) && context.baseConfig.OTGTreeUri.length > 0 && context.baseConfig.OTGPartition.length > 0) {
                    val otgTreeUri = context.baseConfig.OTGTreeUri
                    val otgPartition = context.baseConfig.OTGPartition
                    val otgRealPath = context.baseConfig.prefs.getString("otg_real_path_2", "")!!
                    // Worked case: with a stored real path "/storage/OTG" and item
                    // "/storage/OTG/Docs/a.txt", the tail "/Docs/a.txt" becomes "%2FDocs%2Fa.txt".
                    val encodedTail = item.substring(otgRealPath.length).replace("/", "%2F")
                    // The result has the form tree Uri + "/document/" + partition + "%3A" + the
                    // encoded tail, with "%3A" an encoded colon.
                    item = otgTreeUri + "/document/" + otgPartition + "%3A" + encodedTail
                }
            }

            // Depending on the branch taken above, item is a file path, a document URI string or a
            // Drawable, and Glide loads each of these.
            Glide.with(imgIv).load(item).apply(requestOptions).into(imgIv)

            // Visibility is reset to VISIBLE first because the branch below only ever hides the
            // view, so a recycled row would otherwise keep it hidden.
            mboundView7.setVisibility(View.VISIBLE)
            mboundView7.setText(viewModel.size.formatSize())
            if (viewModel.isAPP == true) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                mboundView7.setVisibility(View.INVISIBLE)
            }

            TextViewBindingAdapter.setText(nameTv, javaLangStringMViewModelName)
            // modified is passed to Date as milliseconds since the epoch and formatted as
            // year/month/day in the default time zone. App entries replace this text with the
            // size.
            timeTv.setText("${SimpleDateFormat("yyyy/MM/dd").format(Date(viewModel.modified))}")
            if (viewModel.isAPP == true) {
                timeTv.setText(viewModel.size.formatSize())
            }

            // Starts hidden and is shown only for app entries, so a recycled row that held an app
            // does not keep it visible.
            xiezaiFl.setVisibility(View.INVISIBLE)
            if (viewModel.isAPP == true) {
                xiezaiFl.setVisibility(View.VISIBLE)
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Converters wraps the color int in a ColorDrawable, which replaces any earlier
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidxDatabindingViewAdapterViewGetBackgroundMboundView1AndroidColorAndroidGetBackgroundMboundView1AndroidColorAndroidWhiteAndroidNull))
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // Runs when the listener changes or on a full rebind; a null listener clears the
            // handler.
            this.xiezaiFl.setOnClickListener(onItemClickListener)
        }
    }
}
