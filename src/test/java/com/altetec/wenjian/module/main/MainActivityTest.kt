/*
 * Checks that MainActivity inflates its ConstraintLayout root through data binding and sets itself
 * as page and lifecycle owner and its own view model as viewModel.
 */
package com.altetec.wenjian.module.main

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.altetec.wenjian.databinding.ActivityMainBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsWithActivityMainBoundToMainViewModel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(root is ConstraintLayout)
        // getBinding returns null for a view inflated without data binding, so !! fails the test
        // in that case.
        val binding = DataBindingUtil.getBinding<ActivityMainBinding>(root)!!
        assertSame(main.mViewModel, binding.viewModel)
        // The field and the getter must both hand out the same instance that the binding holds.
        assertSame(main.getViewModel(), binding.viewModel)
        assertSame(main, binding.page)
        assertSame(main, binding.lifecycleOwner)
    }
}
