package io.livekit.android.room

// LiveKit's Room under the shrunk name the decompiled voice code uses (its stand-in is in stubs/io/livekit).
typealias c_2 = Room

/** Where and how a room connects: the server's URL, the room token and LiveKit's connect options (connection.connect's options). */
class a_2(val url: String, val token: String, val options: io.livekit.android.ConnectOptions = io.livekit.android.ConnectOptions())
