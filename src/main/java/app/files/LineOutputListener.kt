package app.files

import app.base.BaseLineListener

/** Reports every output line of the command through [lineCallback]. */
class LineOutputListener(
    val lineCallback: (Boolean) -> Unit,
    cmds: Array<String>
) : BaseLineListener(cmds) {

    /**
     * The callback always receives true, once per line, before the base class handles the line.
     */
    override fun onLine(index: Int, line: String) {
        lineCallback(true)
        super.onLine(index, line)
    }
}
