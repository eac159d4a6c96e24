package connection

import io.livekit.android.room.Room
import io.livekit.android.room.a_2

/** Joins [room] at the server and with the token its engine, [options], names (the block RoomConnectTask builds runs it). */
internal suspend fun connect(room: Room, options: a_2) = room.connect(options.url, options.token, options.options)

/** Leaves [room] (the block RoomDisconnectTask builds runs it; a disconnect needs nothing of its engine, [options]). */
@Suppress("UNUSED_PARAMETER")
internal fun disconnect(room: Room, options: a_2) = room.disconnect()
