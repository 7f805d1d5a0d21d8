/*
 * Searches each PATH directory for an su binary and stores whether one was found as
 * is_root_available. A first pass runs stat per directory on a non-root shell, with SuStatCommand
 * holding suPaths. If that leaves suPaths empty or throws, a second pass lists each su path, first
 * on a normal shell and then on a root shell. When root is available and enable_root_access is
 * already true, it queues ls -lA on a root shell, and the results go through RootAccessPrefSetter.
 */
package com.altetec.wenjian.module.home

import com.simplemobiletools.commons.extensions.showErrorToast
import com.stericson.RootShell.RootShell
import com.stericson.RootShell.execution.Shell
import app.files.LineOutputListener
import config.prefs
import sucheck.LsListCommand
import sucheck.LsRootListCommand
import sucheck.SuStatCommand
import java.util.regex.Pattern

class SuBinaryChecker(
    private val activity: HomeTabActivity
) : () -> Unit {

    override fun invoke() {
        val prefs = activity.prefs
        val suPaths = ArrayList<String>()
        // For example, PATH "/sbin:/system/bin" gives "/sbin" and "/system/bin", and each one gets
        // a trailing slash before "su" is appended.
        val paths = Pattern.compile(":").split(System.getenv("PATH")).asList()
        RootShell.log("Checking for su")
        val suFound = try {
            for (next in paths) {
                var command = next
                if (!command.endsWith("/")) {
                    command = "$command/"
                }
                val statCommand = SuStatCommand(arrayOf("stat ${command}su"), suPaths, command)
                RootShell.getShell(false).add(statCommand)
                RootShell.commandWait(RootShell.getShell(false), statCommand)
                // Only SuStatCommand is handed suPaths in this pass, so a non-empty list after the
                // wait ends the scan.
                if (suPaths.size > 0) break
            }
            !suPaths.isEmpty()
        } catch (e: Exception) {
            RootShell.log("su was not found, more information MAY be available with Debugging on.")
            false
        }
        if (!suFound) {
            RootShell.log("Trying second method")
            for (nextPath in paths) {
                var command = nextPath
                if (!command.endsWith("/")) {
                    command = "$command/"
                }

                val suLoc = command + "su"
                val output = ArrayList<String>()
                val lsCommand = "ls " + " "
                val listCommand = LsListCommand(arrayOf(lsCommand + suLoc), output)

                // Look for su in a plain listing first, then in a listing run as root
                val suExists = run {
                    try {
                        RootShell.getShell(false).add(listCommand)
                        RootShell.commandWait(RootShell.getShell(false), listCommand)
                    } catch (e: Exception) {
                        RootShell.log("Exception: $e")
                        return@run false
                    }
                    // A line matches when, with spaces and control characters trimmed, it equals
                    // the full path; for example, " /system/bin/su\n" matches "/system/bin/su".
                    if (output.any { it.trim { c -> c <= ' ' } == suLoc }) {
                        return@run true
                    }
                    // The list is cleared so that only the root listing's lines are tested next.
                    output.clear()
                    val rootListCommand = LsRootListCommand(arrayOf(lsCommand + suLoc), output)
                    try {
                        RootShell.getShell(true).add(rootListCommand)
                        RootShell.commandWait(RootShell.getShell(true), rootListCommand)
                    } catch (e: Exception) {
                        RootShell.log("Exception: $e")
                        return@run false
                    }
                    output.any { it.trim { c -> c <= ' ' } == suLoc }
                }

                if (suExists) {
                    RootShell.log("su was found here: $command")
                    suPaths.add(command)
                    // suPaths was empty before this add, so the scan stops at the first directory
                    // holding su.
                    if (suPaths.size > 0) break
                } else {
                    RootShell.log("su was NOT found here: $command")
                }
            }
        }

        // Only whether suPaths is empty is used below, so this reordering does not affect the
        // stored flag.
        suPaths.reverse()

        val suPath = suPaths.size > 0

        prefs.sharedPrefs.edit().putBoolean("is_root_available", suPath).apply()
        // apply updates the in-memory preferences at once, so this read sees the value just
        // written.
        if (activity.prefs.sharedPrefs.getBoolean("is_root_available", false) &&
            activity.prefs.sharedPrefs.getBoolean("enable_root_access", false)
        ) {
            val handleRootCallback = RootAccessPrefSetter(activity)
            val command = arrayOf("ls -lA")
            val listener = LineOutputListener(handleRootCallback, command)

            try {
                RootShell.getShell(true, Shell.defaultContext).add(listener)
            } catch (e: Exception) {
                // On failure the error is shown and enable_root_access is reset to false.
                activity.showErrorToast(e)
                handleRootCallback.invoke(false)
            }
        }
    }
}
