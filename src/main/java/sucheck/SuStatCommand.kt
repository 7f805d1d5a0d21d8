package sucheck

import com.stericson.RootShell.RootShell
import com.stericson.RootShell.execution.Command

/**
 * Runs "stat <dir>su": when its output names the su file ("File: ... su"), [dir] is added to
 * [suPaths].
 */
class SuStatCommand(
    cmds: Array<String>,
    private val suPaths: ArrayList<String>,
    private val dir: String
) : Command(0, *cmds) {

    override fun commandOutput(id: Int, line: String) {
        // Each matching line adds dir once more, so suPaths holds dir twice when two lines match.
        if (line.contains("File: ") && line.contains("su")) {
            suPaths.add(dir)
            RootShell.log("su was found here: $dir")
        }
        RootShell.log(line)
        super.commandOutput(id, line)
    }
}
