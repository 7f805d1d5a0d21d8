// Stand-in for the RootShell library's command (com.stericson.RootShell.execution.Command; the
// library is served by no registry here): a shell command whose output comes back line by line.
package com.stericson.RootShell.execution

/**
 * One or more command lines run one after another in a [Shell]. Every output line (stdout and
 * stderr) goes to [commandOutput]; [commandCompleted] gets the exit code of the last line, or
 * [commandTerminated] the reason when the shell ended before the command did.
 */
open class Command(val id: Int, vararg val command: String) {

    private val lock = Object()

    @Volatile
    var isFinished = false
        private set

    @Volatile
    var exitCode = -1
        private set

    /** Why the shell ended before this command did; null while it has not been terminated. */
    @Volatile
    var terminatedReason: String? = null
        private set

    open fun commandOutput(id: Int, line: String) {}

    open fun commandTerminated(id: Int, reason: String) {}

    open fun commandCompleted(id: Int, exitcode: Int) {}

    /** Called by the shell for each line the command printed. */
    internal fun output(line: String) {
        commandOutput(id, line)
    }

    /** Called by the shell once the command ran to its end. */
    internal fun finish(code: Int) {
        exitCode = code
        commandCompleted(id, code)
        markFinished()
    }

    /** Called by the shell when it closed before the command ended. */
    internal fun terminate(reason: String) {
        terminatedReason = reason
        commandTerminated(id, reason)
        markFinished()
    }

    private fun markFinished() {
        synchronized(lock) {
            isFinished = true
            lock.notifyAll()
        }
    }

    /** Blocks until the command finished, or [timeoutMs] passed; true when it finished. */
    internal fun await(timeoutMs: Long): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (!isFinished) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return false
                lock.wait(left)
            }
        }
        return true
    }
}
