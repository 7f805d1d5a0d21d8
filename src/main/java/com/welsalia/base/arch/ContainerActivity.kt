package com.welsalia.base.arch

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.welsalia.base.R

import kotlin.math.abs

/**
 * 承载 Fragment 页面的 Activity：FragmentStarter 把页面类名和参数放进 Intent，这里创建该页面并放进容器。
 * 页面通过 setResult 给出的结果回到启动时的 requestCode。
 */
open class ContainerActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra holding the class name of the fragment to show.
         */
        const val EXTRA_FRAGMENT = "com.welsalia.base.fragment"

        /**
         * Extra holding the fragment's arguments (a Bundle).
         */
        const val EXTRA_ARGUMENTS = "com.welsalia.base.arguments"

        /**
         * A swipe-back must start this close to the left edge.
         */
        private const val EDGE_DP = 24
    }

    private lateinit var swipeDetector: GestureDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_container)
        // After recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            // The !! makes a missing class name fail at once.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                intent.getStringExtra(EXTRA_FRAGMENT)!!
            )
            // arguments stay null when the starter passed none.
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction()
                .add(R.id.base_fragment_container, fragment)
                .commit()
        }
        swipeDetector = GestureDetector(this, SwipeBackListener())
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector only watches; every event still reaches the views, so a page's own swipes
        // keep working.
        swipeDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Finishes the activity on a fast rightward fling that starts at the left edge, if the page
     * allows it (BaseVMFragment.isSwipeEnabled).
     */
    private inner class SwipeBackListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // EDGE_DP in pixels: 24 dp at density 3.0 is 72 px.
            val edge = EDGE_DP * resources.displayMetrics.density
            // Rejects flings that start past the edge, are not mostly horizontal and rightward, or
            // travel less than the edge width. e1 is null when the down event was not seen.
            if (e1 == null || e1.x > edge || velocityX <= abs(velocityY) || e2.x - e1.x < edge) {
                return false
            }
            val page = supportFragmentManager.findFragmentById(R.id.base_fragment_container)
            // Pages not based on BaseVMFragment never close this way.
            if ((page as? BaseVMFragment<*, *>)?.isSwipeEnabled() == true) {
                finish()
                return true
            }
            return false
        }
    }
}
