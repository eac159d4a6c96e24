package app.room

import io.livekit.android.events.RoomEvent as LiveKitRoomEvent

// The voice room's events under the names the voice controller gives them (LiveKit's room events).
typealias RoomEvent = LiveKitRoomEvent
typealias FailedEvent = LiveKitRoomEvent.FailedToConnect
typealias DisconnectEvent = LiveKitRoomEvent.ParticipantDisconnected
typealias ServerEventMessage = LiveKitRoomEvent.DataReceived
typealias TranscriptEvent = LiveKitRoomEvent.TranscriptionReceived

/** The transcription's text, its segments joined. */
val TranscriptEvent.text: String get() = transcriptionSegments.joinToString(" ") { it.text }
