package app.voice.room

import app.voice.SessionUpdate
import grok.voice.realtime.RealtimeRpcHandler
import io.livekit.android.room.Room

/** Sends a session update to the voice agent over the room's data channel. */
internal object SessionRequestSender {
    suspend fun send(room: Room, request: SessionUpdate): Result<Unit> = RealtimeRpcHandler.sendSessionUpdate(room, request)
}
