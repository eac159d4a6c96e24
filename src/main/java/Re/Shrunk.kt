package Re

// LiveKit's Participant under the shrunk name the decompiled voice code uses (its stand-in is in stubs/io/livekit).
typealias J_2 = io.livekit.android.room.participant.Participant

/** A participant's connection quality (BranchingLambda2 case 4). */
typealias G_2 = io.livekit.android.room.participant.ConnectionQuality

/** LiveKit's RemoteParticipant (BranchingLambda2 cases 5 and 6 match one by id or identity). */
typealias b_2 = io.livekit.android.room.participant.RemoteParticipant
