package Re

// LiveKit's Participant under the shrunk name the decompiled voice code uses (its stand-in is in stubs/io/livekit).
typealias J_2 = io.livekit.android.room.participant.Participant
