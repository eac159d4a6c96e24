package app.voice

import kotlinx.serialization.Serializable

/** Where the voice session's room stands; MissingPermission when the microphone may not be used. */
@Serializable
enum class ConnectionState { Disconnected, Connecting, Connected, Error, MissingPermission }

/** Who speaks in the voice session at the moment. */
@Serializable
enum class ActiveSpeaker { User, Agent }
