/*
 * Calls every declared method of TimeProbe, TimeSampler and TimeTester by reflection on a new
 * instance, with standard output captured, and checks each method against a rule chosen by its
 * name. Trailing digits are stripped from the name first, so numbered copies share one rule, for
 * example a method named "sayHello2" is checked as "sayHello". A method with any other name fails
 * the test.
 */
package com.altetec.wenjian.module

import com.altetec.wenjian.module.timeprobe.TimeProbe
import com.altetec.wenjian.module.timesampler.TimeSampler
import com.altetec.wenjian.module.timesampler.TimeTester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.util.Date

class TimeToolsTest {
    private val clockLines = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")

    @Test
    fun everyProbeMethodKeepsItsContract() {
        val out = System.out
        for (type in listOf(TimeProbe::class.java, TimeSampler::class.java, TimeTester::class.java)) {
            val target = type.getDeclaredConstructor().newInstance()
            for (m in type.declaredMethods) {
                val buffer = ByteArrayOutputStream()
                System.setOut(PrintStream(buffer, true))
                // A method with one parameter gets null as its argument; the others get no
                // arguments.
                val args = if (m.parameterCount == 1) arrayOf<Any?>(null) else emptyArray()
                val before = System.currentTimeMillis()
                val result = try {
                    m.invoke(target, *args)
                } catch (e: InvocationTargetException) {
                    // A thrown exception becomes the result, so throwFailure can be checked
                    // against its cause.
                    e.targetException
                } finally {
                    // The real standard output is put back even when the call throws.
                    System.setOut(out)
                }
                val printed = buffer.toString().lines().filter { it.isNotEmpty() }
                val name = m.name.trimEnd { it.isDigit() }
                when (name) {
                    "throwFailure" -> assertEquals("Failed", ((result as RuntimeException).cause as Exception).message)
                    "getCurrentDate" -> {
                        assertTrue((result as Date).time in before..System.currentTimeMillis())
                        // A second call has to return a new Date object.
                        assertNotSame(result, m.invoke(target))
                    }
                    "sayHello" -> assertEquals(listOf("Hello"), printed)
                    "checkClock" -> assertTrue(printed.size == 1 && printed[0] in clockLines)
                    "spinLoop" -> assertEquals(listOf(null, emptyList<String>()), listOf(result, printed))
                    else -> throw AssertionError(m.name)
                }
            }
        }
    }
}
