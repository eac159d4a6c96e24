package io.livekit.android.room

// LiveKit's Room under the shrunk name the decompiled voice code uses (its stand-in is in stubs/io/livekit).
typealias c_2 = Room

/**
 * LiveKit's RTCEngine (the room's engine) under the shrunk name: it keeps the URL, token and connect options it joins
 * with (connection.connect's), and BranchingLambda2 case 2 reads its listener, the room, and reconnects it.
 */
typealias a_2 = RTCEngine
