package logging

import io.livekit.android.LiveKit

/** LiveKit's log levels (app.sdklog.SdkLogLevel). */
typealias LogLevel = io.livekit.android.util.LoggingLevel

/** The level LiveKit's log lines are written from. */
object LogConfig {
    @JvmStatic val minLevel: LogLevel get() = LiveKit.loggingLevel
}
