/*
 * Appends log entries to a single file under a configured directory, and also holds a Gson object
 * constructor, a list-page adapter factory and a digit/non-digit string splitter. configure sets
 * the shared static directory, file name and header. log and logThrowable wrap one message or a
 * printed stack trace in a list and pass it to writeLog, which prefixes the header, creates the
 * directory and file when absent, and writes one line. These writing methods are synchronized on
 * the companion, so concurrent calls run one at a time. Nothing is written until configure
 * supplies a non-empty file name and header.
 */
package app.log

import com.welsalia.base.BR
import com.welsalia.base.arch.list.`BaseListExtKt$createPageAdapter$1`
import com.welsalia.base.arch.list.BaseListFragment
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import util.StringUtil
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter

class FileLogger() : ObjectConstructor<Any> {

    /**
     * Returns a new, empty LinkedTreeMap on each call.
     */
    override fun construct(): Any {
        return LinkedTreeMap<Any, Any>()
    }

    companion object {
        @JvmField
        var logDir = ""
        @JvmField
        var logFileName = ""
        @JvmField
        var logHeader = ""

        @JvmStatic
        fun BaseListFragment<*, *, *>.createPageAdapter(): `BaseListExtKt$createPageAdapter$1` {
            return `BaseListExtKt$createPageAdapter$1`(BR.onItemClickListener, 0, null, this, itemCallback, state.value)
        }


        /**
         * Call this before logging; until then writeLog returns early because the file name and
         * header start as empty strings.
         */
        @JvmStatic
        @Synchronized
        fun configure(logDir: String, logFileName: String, logHeader: String) {
            this.logDir = logDir
            this.logFileName = logFileName
            this.logHeader = logHeader
        }

        @JvmStatic
        @Synchronized
        fun log(msg: String) {
            var list = ArrayList<String>()
            list.add(msg)
            writeLog(list)
        }

        @JvmStatic
        @Synchronized
        fun logThrowable(throwable: Throwable?) {

            var list = ArrayList<String>()
            // A null throwable still produces an entry: the header followed by ", " and an empty
            // string.
            val stackTrace =  if (throwable != null) {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                throwable.printStackTrace(pw)
                sw.toString()
            } else {
                ""
            }

            list.add(stackTrace)

            writeLog(list)
        }

        @JvmStatic
        @Synchronized
        fun writeLog(logs: ArrayList<String>) {
            // Drops the entry silently when the file name or header is empty.
            if (StringUtil.isEmpty(this.logFileName)) {
                return
            }

            if (StringUtil.isEmpty(this.logHeader)) {
                return
            }

            val sb = StringBuffer()
            sb.append(logHeader)

            for (log in logs) {
                // Example: header "H" with logs ["a", "b"] gives "H, a, b\n".
                sb.append(", $log")
            }
            sb.append("\n")
            // Any exception from here on is caught and ignored, so a failed write loses the entry
            // without any report.
            try {
                val dirFile = File(logDir)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }

                val logFile = File(logDir, logFileName)
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }

                // Append while the file stays within 50 KB, otherwise start it over
                val fileWriter = if (logFile.length() + sb.length <= 50 * 1024) {
                    // The limit compares the entry's character count, not its encoded byte size.
                    // Example: a 51,000-byte file plus a 300-character entry exceeds 51,200, so
                    // the file is truncated.
                    FileWriter(logFile, true)
                } else {
                    // Non-append mode clears the old content, so the file then holds only this
                    // entry.
                    FileWriter(logFile)
                }

                try {
                    fileWriter.write(sb.toString())
                    fileWriter.flush()
                } finally {
                    fileWriter.close()
                }

            } catch (e: Exception) {
            }

        }

        // Reads the run of digits or of non-digits that starts at offset
        @JvmStatic
        fun nextChunk(s: String?, len: Int, offset: Int): String {
            val currentChunk = StringBuilder()
            // Throws if s is null or offset is out of range. Example: "ab12c" with len 5 and
            // offset 2 returns "12".
            val currentChar = s!![offset]
            currentChunk.append(currentChar)
            var index = offset + 1
            if (isDigit(currentChar)) {
                while (index < len && isDigit(s[index])) {
                    currentChunk.append(s[index++])
                }
            } else {
                while (index < len && !isDigit(s[index])) {
                    currentChunk.append(s[index++])
                }
            }
            return currentChunk.toString()
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean {
            // Only the ASCII digits 0 to 9 count, so other Unicode digits are treated as
            // non-digits.
            return c in '0'..'9'
        }
    }

}
