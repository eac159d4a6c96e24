// Stands in for LiveKit's events (not served) under the shrunk names app/compose/dispatch/BranchingLambda2.kt uses:
// x_2 = ParticipantEvent.ConnectionQualityChanged, o_2 = what the engine's (re)connection posts on its room's bus.
package He

import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.participant.Participant

class x_2(@JvmField val participant: Participant, @JvmField val quality: ConnectionQuality)

/** The engine's primary connection is up (again). */
class o_2
