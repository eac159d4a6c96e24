package app.roomconfig

/** What the voice room is built with (SetupControllerAction): LiveKit's audio options, overrides and room options. */
typealias AudioConfig = io.livekit.android.AudioOptions

typealias RoomOverrides = io.livekit.android.LiveKitOverrides

typealias RoomSettings = io.livekit.android.RoomOptions
