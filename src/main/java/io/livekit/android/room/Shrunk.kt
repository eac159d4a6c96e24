package io.livekit.android.room

// LiveKit's Room under the shrunk name the decompiled voice code uses (its stand-in is in stubs/io/livekit).
typealias c_2 = Room
