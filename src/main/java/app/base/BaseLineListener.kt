package app.base

import com.stericson.RootShell.execution.Command

/**
 * A shell command (id 0) that hands each output line to [onLine].
 */
open class BaseLineListener(cmds: Array<String>) : Command(0, *cmds) {

    /**
     * Every line goes through onLine, so a subclass decides whether the base handling runs.
     */
    override fun commandOutput(id: Int, line: String) {
        onLine(id, line)
    }

    /** One output line; the base passes it on to the command's own handling. */
    open fun onLine(index: Int, line: String) {
        // Command's own handling only runs if an override calls this.
        super.commandOutput(index, line)
    }
}
