// Stands in for LiveKit's entry point (see room/Room.kt): makes rooms and holds the log level.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room
import io.livekit.android.util.LoggingLevel

object LiveKit {
    var loggingLevel: LoggingLevel = LoggingLevel.OFF

    fun create(appContext: Context): Room = Room(appContext)
}
