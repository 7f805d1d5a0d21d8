package com.welsalia.base.widget.itab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

/**
 * QMUITabSegment 的封装：滚动模式、指示器图形，以及深色模式下未选中/选中的标签颜色。
 * 颜色作用于之后生成的标签（setupWithViewPager 时按 ViewPager 的标题生成）。
 */
open class IQMUITabSegment : QMUITabSegment {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Fixed: the tabs share the width; Scroll: the tabs keep their width and scroll.
     */
    enum class ScrollMode {
        Fixed,
        Scroll
    }

    /**
     * These stay null until set, and an unset colour leaves the builder's own colour in place.
     */
    private var normalDarkColor: Int? = null
    private var selectedDarkColor: Int? = null
    private var darkModel = false

    /**
     * Draws [drawable] under the selected tab, as wide as its text.
     */
    fun setIndicatorDrawable(drawable: Drawable) {
        setIndicator(QMUITabIndicator(drawable, false, true))
    }

    fun setNormalDarkColor(color: Int) {
        normalDarkColor = color
        applyColors()
    }

    fun setSelectedDarkColor(color: Int) {
        selectedDarkColor = color
        applyColors()
    }

    /**
     * In dark model the tabs use the dark colours.
     */
    fun setDarkModel(dark: Boolean) {
        darkModel = dark
        applyColors()
    }

    fun setScrollMode(mode: ScrollMode) {
        setMode(if (mode == ScrollMode.Fixed) MODE_FIXED else MODE_SCROLLABLE)
    }

    private fun applyColors() {
        // Only dark model writes to the tab builder. With it off, whatever colours the builder
        // holds are left as they are.
        if (!darkModel) return
        normalDarkColor?.let { mTabBuilder.setNormalColor(it) }
        selectedDarkColor?.let { mTabBuilder.setSelectColor(it) }
    }
}
