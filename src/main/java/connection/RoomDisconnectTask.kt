package connection

import io.livekit.android.room.a_2
import io.livekit.android.room.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that runs [disconnect] for the given room and options.
 *
 * @param room the [c_2] instance passed to [disconnect].
 * @param options the [a_2] passed to [disconnect].
 */
internal fun disconnectRoom(
    room: c_2,
    options: a_2
): suspend CoroutineScope.() -> Unit = {
    disconnect(room, options)
}
