// Stands in for LiveKit's flow delegates (see ../room/Room.kt): `room::state.flow` observes a room's state.
package io.livekit.android.util

import io.livekit.android.room.Room
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.StateFlow

val KProperty0<Room.State>.flow: StateFlow<Room.State>
    get() = ((this as CallableReference).boundReceiver as Room).stateFlow
