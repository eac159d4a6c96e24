// Stands in for LiveKit's Dagger graph (see ../room/Room.kt): made over an app context and the overrides, it makes
// rooms that take the overrides' audio route handler.
package io.livekit.android.dagger

import android.content.Context
import io.livekit.android.LiveKitOverrides
import io.livekit.android.room.Room

interface LiveKitComponent {
    fun roomFactory(): Room.Factory

    fun interface Factory {
        fun create(appContext: Context, overrides: LiveKitOverrides): LiveKitComponent
    }
}

object DaggerLiveKitComponent {
    fun factory(): LiveKitComponent.Factory = LiveKitComponent.Factory { _, overrides ->
        object : LiveKitComponent {
            override fun roomFactory() = Room.Factory { context -> Room(context, overrides.audioOptions?.audioHandler) }
        }
    }
}
