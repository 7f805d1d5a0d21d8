package app.logging

import org.koin.core.logger.Level

/**
 * Base logger that only prints messages at or above its level
 */
abstract class AbstractLogger(val level: Level) {

    abstract fun print(level: Level, msg: String)

    fun debug(msg: String) = log(Level.DEBUG, msg)
    fun log(level: Level, msg: String) {
        if (isAt(level)) print(level, msg)
    }

    /**
     * A message is printed when its level is at or above this logger's level, e.g. a DEBUG logger
     * prints INFO but an INFO logger drops DEBUG.
     */
    fun isAt(lvl: Level) = level <= lvl
}
