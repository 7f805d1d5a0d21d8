/*
 * Checks that the is_root_available pref follows whether an executable named su is on this
 * process's PATH. setPath rewrites PATH inside the JVM's own environment map, and restorePath puts
 * back the saved value after the test. The test first awaits the flag written by HomeTabActivity's
 * start-up check. It then runs SuBinaryChecker directly with a PATH that holds only an empty
 * folder.
 */
package com.altetec.wenjian.module.home

import com.altetec.wenjian.TestEnv
import config.prefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class SuBinaryCheckerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Saved when the instance is built, before any test changes it.
     */
    private val path = System.getenv("PATH")

    // The checker searches the PATH of this process: the test points it at folders it makes.
    private fun setPath(value: String) {
        // System.getenv() returns a Collections.unmodifiableMap wrapper whose field "m" holds the
        // backing map. That field is read through Unsafe, which skips access checks on java.util
        // classes.
        val view = System.getenv()
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        @Suppress("UNCHECKED_CAST")
        val env = unsafe.getObject(view, unsafe.objectFieldOffset(view.javaClass.getDeclaredField("m")))
                as MutableMap<String, String>
        env["PATH"] = value
    }

    @After
    fun restorePath() = setPath(path)

    @Test
    fun rootFlagFollowsSuOnPath() {
        val withSu = tmp.newFolder("bin")
        tmp.newFile("bin/su").setExecutable(true)
        // The new folder is put in front, and the rest of PATH is kept after it.
        setPath(withSu.path + ":" + path)
        TestEnv.storage()
        val controller = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        val home = controller.get()
        // The check at start runs off the main thread: its answer is awaited in the prefs.
        val end = System.currentTimeMillis() + 20_000
        while (!home.prefs.sharedPrefs.getBoolean("is_root_available", false) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertTrue(home.prefs.sharedPrefs.getBoolean("is_root_available", false))

        setPath(tmp.newFolder("empty").path)
        SuBinaryChecker(home).invoke()
        // The default here is true, so the assertion passes only if false was actually written.
        assertFalse(home.prefs.sharedPrefs.getBoolean("is_root_available", true))
        controller.destroy()
    }
}
