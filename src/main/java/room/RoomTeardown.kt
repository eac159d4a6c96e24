package room

import io.livekit.android.room.a_2
import kotlinx.coroutines.CoroutineScope

/** A room's engine (LiveKit's RTCEngine), released when the room goes. */
class RtcEngine {
    var released = false
        private set

    fun release() { released = true }
}

/** Holds a room's engine (ZeroArgDispatcher case 5). */
class EngineHolder(val engine: RtcEngine)

/** Tears a room down (ZeroArgDispatcher case 6, run blocking): the room's connection is forgotten. */
class RoomTeardownTask(private val room: a_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RoomRegistry.rooms.remove(room)
    }
}

/** The rooms connected in this process. */
object RoomRegistry {
    val rooms: MutableSet<a_2> = java.util.Collections.synchronizedSet(HashSet())
}
