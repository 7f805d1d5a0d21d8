package tabhost

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.altetec.wenjian.R
import com.altetec.wenjian.module.home.HomeHeadTabFragment
import com.altetec.wenjian.module.mine.MineFragment
import com.altetec.wenjian.module.recently.RecentFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import util.DensityUtil

/**
 * Builds the tabs of the home tab host: home, recent and mine, tagged "0", "1" and "2".
 */
class TabHostHelper(
    val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context
) {

    /**
     * A fragment class, not an instance: the tab host creates the fragment itself.
     */
    private class Tab(val label: String, val icon: Int, val fragment: Class<out Fragment>)

    /**
     * List order sets the tab tags "0", "1" and "2", which must match the numbers in
     * ChangeTabEvent.
     */
    private val tabs = listOf(
        Tab("首页", R.drawable.ic_tab_home, HomeHeadTabFragment::class.java),
        Tab("最近", R.drawable.ic_tab_square, RecentFragment::class.java),
        Tab("我的", R.drawable.ic_tab_mine, MineFragment::class.java)
    )

    /**
     * Gets every tab switch once set; null removes it.
     */
    var onTabChangeListener: TabHost.OnTabChangeListener? = null
        set(value) {
            field = value
            // The tab host holds one change listener, so setting it replaces any earlier one.
            tabHost.setOnTabChangedListener(value)
        }

    /**
     * Sets the tab host up over its content frame (R.id.tab_content) and adds the three tabs; the
     * first one is shown.
     */
    fun build() {
        // setup must run before any addTab; the tab fragments are placed in R.id.tab_content.
        tabHost.setup(context, fragmentManager, R.id.tab_content)
        tabs.forEachIndexed { index, tab ->
            val spec = tabHost.newTabSpec(index.toString()).setIndicator(indicatorView(tab))
            // No arguments Bundle is passed to the tab fragments.
            tabHost.addTab(spec, tab.fragment, null)
        }
    }

    /**
     * The label with its icon above; the selected tab's label is blue, the others grey.
     */
    private fun indicatorView(tab: Tab): TextView = TextView(context).apply {
        text = tab.label
        gravity = Gravity.CENTER
        textSize = 11f
        // The empty state set is the fallback and must come last, since the first matching set
        // wins.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#269AFB"), Color.parseColor("#707580"))
            )
        )
        setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0)
        compoundDrawablePadding = DensityUtil.dp2px(context, 2)
        val padding = DensityUtil.dp2px(context, 6)
        setPadding(0, padding, 0, padding)
    }
}
