package app.logging

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** Severity of a log line; a logger takes the lines at or above its minimum level. */
enum class LogLevel { Verbose, Debug, Info, Warn, Error, Assert }

/** A logged message with its cause, handed to each logger as one value. */
class LogEntry(message: String?, cause: Throwable?) : Exception(message, cause)

/** A sink for log lines. Callers keep the loggers whose [minLevel] is at or below a line's level. */
abstract class Logger(val minLevel: LogLevel) {
    fun minLevel(): LogLevel = minLevel

    abstract fun log(tag: String?, message: Any?, detail: Any?)
}

/** The loggers of the process, by name. */
object LoggerRegistry {
    @JvmField val loggers: MutableMap<String, Logger> = ConcurrentHashMap()

    fun formatMessage(tag: String?, message: String?): String = listOfNotNull(tag, message).joinToString(": ")

    fun d(tag: String? = null, message: () -> String) = write(LogLevel.Debug, tag, message)

    fun i(tag: String? = null, message: () -> String) = write(LogLevel.Info, tag, message)

    fun w(tag: String? = null, message: () -> String) = write(LogLevel.Warn, tag, message)

    fun e(tag: String?, message: String) {
        val entry = LogEntry(formatMessage(tag, message), null)
        loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach { it.log(tag, entry, message) }
    }

    // The message is built only when some logger takes the level.
    private fun write(level: LogLevel, tag: String?, message: () -> String) {
        val takers = loggers.values.filter { it.minLevel <= level }
        if (takers.isEmpty()) return
        val text = message()
        takers.forEach { it.log(tag, text, null) }
    }
}

/** Writes each line to the platform log at the logger's own level. */
class LogcatLogger(minLevel: LogLevel) : Logger(minLevel) {
    override fun log(tag: String?, message: Any?, detail: Any?) {
        // An entry carries the formatted message; its detail repeats it, so only the entry is printed.
        val text = (message as? Throwable)?.message ?: listOfNotNull(message, detail).joinToString(" ")
        Log.println(Log.VERBOSE + minLevel.ordinal, tag ?: "Grok", text)
        (message as? Throwable)?.cause?.let { Log.println(Log.VERBOSE + minLevel.ordinal, tag ?: "Grok", Log.getStackTraceString(it)) }
    }
}
