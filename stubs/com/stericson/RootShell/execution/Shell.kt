// Stand-in for the RootShell library's shell (com.stericson.RootShell.execution.Shell; not served
// here): one running "sh" or "su" process that runs the added commands in turn.
package com.stericson.RootShell.execution

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

/**
 * A shell process ("su" when [root], else "sh") started at once, so a missing su binary throws
 * here. Commands added with [add] run one at a time on a worker thread: each command line is written
 * to the shell, followed by an echo of an end marker with the exit code, and every line read before
 * that marker goes to the command.
 */
class Shell @Throws(IOException::class) constructor(
    val isRoot: Boolean,
    val shellContext: ShellContext
) {
    /** The context a shell runs in; NORMAL is the shell's own. */
    enum class ShellContext { NORMAL }

    private val process: Process = ProcessBuilder(if (isRoot) "su" else "sh")
        .redirectErrorStream(true)
        .start()
    private val writer = OutputStreamWriter(process.outputStream)
    private val reader = BufferedReader(InputStreamReader(process.inputStream))
    private val queue = LinkedBlockingQueue<Command>()
    private val marker = "RS_END_" + UUID.randomUUID().toString().replace("-", "")

    @Volatile
    var isClosed = false
        private set

    init {
        Thread({ runCommands() }, "RootShell-" + (if (isRoot) "su" else "sh")).apply {
            isDaemon = true
            start()
        }
    }

    /** Adds [command] to this shell's queue and returns it. */
    @Throws(IOException::class)
    fun add(command: Command): Command {
        if (isClosed) throw IOException("Unable to add commands to a closed shell")
        queue.put(command)
        return command
    }

    private fun runCommands() {
        try {
            while (true) {
                val command = queue.take()
                var exitCode = 0
                for (line in command.command) {
                    writer.write(line)
                    writer.write("\necho $marker $?\n")
                    writer.flush()
                    while (true) {
                        val out = reader.readLine() ?: throw IOException("shell ended")
                        val at = out.indexOf(marker)
                        if (at < 0) {
                            command.output(out)
                            continue
                        }
                        // Output without a trailing newline shares its line with the marker.
                        if (at > 0) command.output(out.substring(0, at))
                        exitCode = out.substring(at + marker.length).trim().toIntOrNull() ?: -1
                        break
                    }
                }
                command.finish(exitCode)
            }
        } catch (e: Exception) {
            close(e.toString())
        }
    }

    private fun close(reason: String) {
        isClosed = true
        process.destroy()
        RootShellRegistry.forget(this)
        while (true) {
            val pending = queue.poll() ?: break
            pending.terminate(reason)
        }
    }

    /** Ends the shell process; queued commands are terminated. */
    fun close() {
        try {
            writer.write("exit\n")
            writer.flush()
        } catch (_: IOException) {
        }
        close("shell closed")
    }

    /**
     * NORMAL is the only context here, and it is never applied to the process; the library's
     * ShellContext also names others, such as SYSTEM_APP and RECOVERY, which run su in that
     * context.
     */
    companion object {
        /** The default context for new shells. */
        @JvmField
        val defaultContext: ShellContext = ShellContext.NORMAL
    }
}

/** The open shells, one per root flag and context, shared by RootShell's getters. */
internal object RootShellRegistry {
    private val shells = HashMap<Pair<Boolean, Shell.ShellContext>, Shell>()

    @Synchronized
    fun get(root: Boolean, context: Shell.ShellContext): Shell {
        val key = Pair(root, context)
        val open = shells[key]
        if (open != null && !open.isClosed) return open
        val shell = Shell(root, context)
        shells[key] = shell
        return shell
    }

    @Synchronized
    fun forget(shell: Shell) {
        val key = Pair(shell.isRoot, shell.shellContext)
        if (shells[key] === shell) shells.remove(key)
    }
}
