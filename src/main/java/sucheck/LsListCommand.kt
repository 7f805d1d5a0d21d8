package sucheck

import com.stericson.RootShell.RootShell
import com.stericson.RootShell.execution.Command

/**
 * Runs a listing and collects every output line in [output].
 */
class LsListCommand(
    cmds: Array<String>,
    private val output: ArrayList<String>
) : Command(0, *cmds) {

    /**
     * Each output line is logged, kept in output, then passed on to the base handling.
     */
    override fun commandOutput(id: Int, line: String) {
        RootShell.log(line)
        output.add(line)
        super.commandOutput(id, line)
    }
}

/** The same listing, run in the root shell. */
typealias LsRootListCommand = LsListCommand
