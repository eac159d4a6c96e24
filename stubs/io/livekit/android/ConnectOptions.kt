// Stands in for LiveKit's ConnectOptions (see room/Room.kt): what a room subscribes to and publishes on connect.
package io.livekit.android

data class ConnectOptions(
    val autoSubscribe: Boolean = true,
    val audio: Boolean = false,
)
