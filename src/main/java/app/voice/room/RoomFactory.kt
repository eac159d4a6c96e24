package app.voice.room

import android.content.Context
import io.livekit.android.LiveKit
import io.livekit.android.room.Room

/** Makes the voice controller's LiveKit room. */
class RoomFactory(private val context: Context) {
    fun create(): Room = LiveKit.create(context)
}
