package app.call

/** LiveKit's local participant, as a call's audio session. */
typealias AudioSession = io.livekit.android.room.participant.LocalParticipant

/** A published local track: its server id. */
class PublishedTrack(val sid: String)

/** LiveKit's audio track publish options: DTX, and the pre-connect audio buffer. */
class AudioTrackOptions(val dtx: Boolean = true, val preconnectBuffer: Boolean = false)
