// Stands in for LiveKit's LoggingLevel (see ../LiveKit.kt).
package io.livekit.android.util

enum class LoggingLevel { VERBOSE, INFO, DEBUG, WARN, ERROR, WTF, OFF }
