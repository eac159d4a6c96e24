// Stands in for LiveKit's room-building options (see room/Room.kt): the HTTP client a room signals through and its
// audio options (the audio route handler its sessions take), and the room's own options.
package io.livekit.android

import io.livekit.android.audio.AudioHandler
import okhttp3.OkHttpClient

/** What a room is built with instead of LiveKit's defaults; [defaults] marks the values left at their default, as Kotlin's default-argument call passes it. */
class LiveKitOverrides(
    val okHttpClient: OkHttpClient? = null,
    val audioOptions: AudioOptions? = null,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
)

/** The audio a room plays through: its route handler. */
class AudioOptions(val audioHandler: AudioHandler? = null)

/** A room's options (LiveKit's adaptive stream, dynacast ... are not played out by a local room). */
class RoomOptions
