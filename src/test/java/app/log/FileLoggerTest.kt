/*
 * Checks that FileLogger writes nothing until it has a folder, a file name and a header, and that
 * it puts the header before every line. Once a line would take the file past 50 KB, the file
 * starts over, and a failing write is swallowed. A second test checks the chunk reader, which
 * splits text into runs of ASCII digits and runs of other characters.
 */
package app.log

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class FileLoggerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun writesOnlyAfterConfigureAndRollsOverAt50KB() {
        val dir = File(tmp.root, "logs")
        val file = File(dir, "app.log")
        // not configured: nothing written; an empty header also drops the line
        FileLogger.configure(dir.path, "", "")
        FileLogger.log("early")
        FileLogger.configure(dir.path, "app.log", "")
        FileLogger.log("early")
        // Both early calls were dropped, so the folder was never created.
        assertFalse(dir.exists())

        FileLogger.configure(dir.path, "app.log", "H")
        FileLogger.log("a")
        FileLogger.logThrowable(IllegalStateException("boom"))
        FileLogger.logThrowable(null)
        val text = file.readText()
        assertTrue(text.startsWith("H, a\nH, java.lang.IllegalStateException: boom\n\tat "))
        assertTrue(text.endsWith("\nH, \n"))

        // fills the file to exactly 50 KB: still appended; one more line starts it over
        FileLogger.log("x".repeat(50 * 1024 - text.length - 4))
        assertEquals(50 * 1024L, file.length())
        assertTrue(file.readText().startsWith("H, a\n"))
        FileLogger.log("b")
        assertEquals("H, b\n", file.readText())

        // a file where the folder should be: the failure is swallowed
        FileLogger.configure(file.path, "app.log", "H")
        FileLogger.log("c")
        assertEquals("H, b\n", file.readText())
    }

    @Test
    fun nextChunkReadsOneRunOfDigitsOrNonDigits() {
        // nextChunk(text, end, start) reads from start while the kind of character stays the same
        // and stops before end; for example end 3 and start 2 give only "1".
        assertEquals("12", FileLogger.nextChunk("ab12c", 5, 2))
        assertEquals("ab", FileLogger.nextChunk("ab12c", 5, 0))
        assertEquals("c", FileLogger.nextChunk("ab12c", 5, 4))
        assertEquals("1", FileLogger.nextChunk("ab12c", 3, 2))
        // Only ASCII 0 to 9 count as digits, and a non-ASCII digit does not.
        assertEquals(listOf(true, true, false, false, false), listOf('0', '9', '/', ':', '٣').map(FileLogger::isDigit))
    }
}
