package participants

/** A room participant's identity (LiveKit's Participant.Identity). */
data class ParticipantIdentity(val value: String)
