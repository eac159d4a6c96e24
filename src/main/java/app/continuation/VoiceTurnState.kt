package app.continuation

import io.livekit.android.room.Room

/**
 * The voice room's state as the controller's room-state collector (StateCollector 0) takes it, each with the one
 * before it: connecting, connected (the voice service starts), disconnected (a disconnect is reported), reconnecting.
 */
typealias VoiceTurnState = Room.State
