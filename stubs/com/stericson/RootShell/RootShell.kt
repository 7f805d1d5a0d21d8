// Stand-in for the RootShell library's entry point (com.stericson.RootShell.RootShell; not served
// here): shared shells and waiting for commands.
package com.stericson.RootShell

import android.util.Log
import com.stericson.RootShell.execution.Command
import com.stericson.RootShell.execution.RootShellRegistry
import com.stericson.RootShell.execution.Shell
import java.io.IOException
import java.util.concurrent.TimeoutException

object RootShell {
    private const val TAG = "RootShell"

    /** How long [commandWait] waits for one command. */
    private const val COMMAND_TIMEOUT_MS = 20_000L

    /** Logs [message] under the RootShell tag. */
    @JvmStatic
    fun log(message: String) {
        // Always logs here; the library's log writes only while RootShell.debugMode is on.
        Log.d(TAG, message)
    }

    /** The shared shell, run as root ("su") when [root]; throws when it cannot be started. */
    @JvmStatic
    fun getShell(root: Boolean): Shell = RootShellRegistry.get(root, Shell.defaultContext)

    /** The shared shell for [root] in [context]. */
    @JvmStatic
    fun getShell(root: Boolean, context: Shell.ShellContext): Shell = RootShellRegistry.get(root, context)

    /**
     * Waits until [command], added to [shell], has finished. Throws when the shell ended first
     * or the command did not finish in time.
     */
    @JvmStatic
    fun commandWait(shell: Shell, command: Command) {
        if (!command.await(COMMAND_TIMEOUT_MS)) {
            throw TimeoutException("Command ${command.id} did not finish in time")
        }
        val reason = command.terminatedReason
        if (reason != null) {
            throw IOException("Command ${command.id} ended with its shell: $reason")
        }
    }
}
