package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 以 Fragment 为内容的 TabHost，用法同 FragmentTabHost（setup 后 addTab）。
 * 与 FragmentTabHost 不同，切换标签时只隐藏/显示 Fragment，不销毁其视图，页面状态保持不变。
 */
open class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs),
    TabHost.OnTabChangeListener {

    private companion object {
        const val STATE_SUPER = "super"
        const val STATE_TAB = "tab"
    }

    private class TabInfo(
val tag: String, val clss: Class<*>, val args: Bundle?) {
        var fragment: Fragment? = null
    }

    // TabHost needs a content view per tab; the real content is the fragment.
    private class EmptyTabFactory(private val context: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context)
    }

    private val tabs = ArrayList<TabInfo>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var onTabChangeListener: TabHost.OnTabChangeListener? = null
    private var lastTab: TabInfo? = null
    private var attached = false

    init {
        // The host listens to its own tab changes. An outside listener is stored by the override
        // and called after the fragments switch.
        super.setOnTabChangedListener(this)
    }

    /**
     * Must be called before addTab: [containerId] is the view the tabs' fragments go into.
     */
    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        // The tab widget must exist before TabHost.setup, which looks it up by android.R.id.tabs.
        ensureHierarchy(context)
        super.setup()
        fragmentManager = manager
        this.containerId = containerId
        // A host without an id gets android.R.id.tabhost, so its saved state can be restored.
        if (id == View.NO_ID) {
            id = android.R.id.tabhost
        }
    }

    // Without a TabWidget in the layout, one is added (with the tab content frame TabHost wants).
    private fun ensureHierarchy(context: Context) {
        if (findViewById<View>(android.R.id.tabs) != null) return
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        addView(layout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val tabWidget = TabWidget(context)
        tabWidget.id = android.R.id.tabs
        tabWidget.orientation = TabWidget.HORIZONTAL
        layout.addView(tabWidget, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f))
        if (findViewById<View>(android.R.id.tabcontent) == null) {
            val tabContent = FrameLayout(context)
            tabContent.id = android.R.id.tabcontent
            // The frame has zero size because it holds only the empty per-tab views.
            layout.addView(tabContent, LinearLayout.LayoutParams(0, 0, 0f))
        }
    }

    /**
     * Adds a tab whose content is a [clss] fragment with [args], made when the tab is first shown.
     */
    fun addTab(tabSpec: TabHost.TabSpec, clss: Class<*>, args: Bundle?) {
        tabSpec.setContent(EmptyTabFactory(context))
        val info = TabInfo(tabSpec.tag, clss, args)
        // Before attachment, fragments are linked to their tabs in onAttachedToWindow instead.
        if (attached) {
            // A fragment kept by the manager from before is reused, hidden until its tab shows.
            info.fragment = fragmentManager!!.findFragmentByTag(info.tag)
            val fragment = info.fragment
            if (fragment != null && !fragment.isHidden) {
                fragmentManager!!.beginTransaction().hide(fragment).commit()
            }
        }
        tabs.add(info)
        // The tab goes into tabs first because TabHost.addTab selects the first tab and fires
        // onTabChanged, which looks the tab up there.
        addTab(tabSpec)
    }

    override fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        // The listener is stored, not passed on, so the host stays TabHost's own listener.
        onTabChangeListener = l
    }

    // A tab indicator added to the host itself (Robolectric's TabHost.addTab does so) goes into the
    // TabWidget, side by side with the others, as TabHost.addTab places it on a device.
    override fun addView(child: View) {
        findViewById<TabWidget>(android.R.id.tabs)?.addView(child) ?: super.addView(child)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is set before the switch, so later tab changes commit their own transactions.
        attached = true
        val manager = fragmentManager ?: return
        val currentTag = currentTabTag
        // Fragments the manager restored are linked to their tabs again; only the current one
        // stays visible.
        var transaction: FragmentTransaction? = null
        for (tab in tabs) {
            tab.fragment = manager.findFragmentByTag(tab.tag)
            val fragment = tab.fragment
            if (fragment != null && !fragment.isHidden && tab.tag != currentTag) {
                transaction = transaction ?: manager.beginTransaction()
                transaction.hide(fragment)
            }
        }
        // This is cleared so that doTabChanged does not skip the current tab, whose fragment must
        // be shown or added now.
        lastTab = null
        transaction = doTabChanged(currentTag, transaction)

        if (transaction != null) {
            transaction.commit()
            // The transaction runs at once, so the fragments are in place when this method
            // returns.
            manager.executePendingTransactions()
        }
    }

    // The current tab is kept across recreation, so the page shown matches the restored fragments.
    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle()
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState())
        state.putString(STATE_TAB, currentTabTag)
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            // State this host did not write goes to TabHost unchanged.
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.getParcelable(STATE_SUPER))
        // Selecting the tab fires onTabChanged. While detached, only the outside listener hears
        // it, and the fragment switch waits for attachment.
        setCurrentTabByTag(state.getString(STATE_TAB))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onTabChanged(tabId: String?) {
        // While detached, no transaction is made; onAttachedToWindow later shows the current tab's
        // fragment.
        if (attached) {
            doTabChanged(tabId, null)?.commit()
        }
        onTabChangeListener?.onTabChanged(tabId)
    }

    // Hides the last tab's fragment and shows (or first adds) the new tab's.
    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        // An unknown tag leaves the fragments as they are.
        val newTab = tabs.firstOrNull { it.tag == tag } ?: return transaction
        // Selecting the tab that is already shown changes nothing.
        if (lastTab === newTab) return transaction
        val manager = fragmentManager!!
        val ft = transaction ?: manager.beginTransaction()
        lastTab?.fragment?.let { ft.hide(it) }
        val fragment = newTab.fragment
        if (fragment == null) {
            // The fragment is made through the manager's FragmentFactory, so any custom factory
            // set on the manager applies.
            val created = manager.fragmentFactory.instantiate(context.classLoader, newTab.clss.name)
            created.arguments = newTab.args
            // The fragment is added under the tab's tag, which lets findFragmentByTag link it to
            // its tab again after recreation.
            ft.add(containerId, created, newTab.tag)
            newTab.fragment = created
        } else {
            ft.show(fragment)
        }
        lastTab = newTab
        return ft
    }
}
