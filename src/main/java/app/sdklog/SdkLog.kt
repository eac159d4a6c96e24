package app.sdklog

import io.livekit.android.LiveKit

/** LiveKit's log levels, and the level its log lines are written from (LiveKit.loggingLevel). */
typealias SdkLogLevel = io.livekit.android.util.LoggingLevel

object SdkLog {
    val loggingLevel: SdkLogLevel get() = LiveKit.loggingLevel
}
