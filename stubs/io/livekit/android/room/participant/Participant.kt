// Stands in for LiveKit's Participant and RemoteParticipant (see ../Room.kt): who takes part in a room, by identity.
package io.livekit.android.room.participant

open class Participant(val identity: String?)

class RemoteParticipant(identity: String?) : Participant(identity)
