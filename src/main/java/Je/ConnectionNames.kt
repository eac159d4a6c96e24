package Je

// LiveKit's connection states under the shrunk names app/compose/dispatch/BranchingLambda2.kt uses (its stand-in is in
// stubs/io/livekit): a_2 = the engine's ConnectionState, v0_2 = Room.State.

typealias a_2 = io.livekit.android.room.ConnectionState
typealias v0_2 = io.livekit.android.room.Room.State
