package connection

import io.livekit.android.room.a_2
import io.livekit.android.room.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that runs [connect] for the given room and options.
 *
 * @param room The [c_2] instance passed to [connect].
 * @param options The [a_2] passed to [connect].
 */
internal fun connectRoom(room: c_2, options: a_2): suspend CoroutineScope.() -> Unit = {
    connect(room, options)
}
