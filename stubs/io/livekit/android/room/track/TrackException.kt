// Stands in for LiveKit's TrackException (see ../Room.kt): a track could not be published.
package io.livekit.android.room.track

sealed class TrackException(message: String?) : Exception(message) {
    class PublishException(message: String?) : TrackException(message)
}
