package app.audio

/** The voice room's audio route handler, made over the app's context: LiveKit's AudioSwitchHandler. */
typealias AudioRouteHandler = io.livekit.android.audio.AudioSwitchHandler
