// Stands in for LiveKit's flow delegates (see ../room/Room.kt): `room::state.flow`, `participant::audioLevel.flow`,
// `publication::muted.flow` ... observe a property of a room, a participant or a track publication.
package io.livekit.android.util

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.StateFlow

/** What holds observable properties: the flow of each, by the property's name. */
interface FlowObservable {
    fun flowOf(name: String): StateFlow<*>
}

@Suppress("UNCHECKED_CAST")
val <T> KProperty0<T>.flow: StateFlow<T>
    get() = ((this as CallableReference).boundReceiver as FlowObservable).flowOf(name) as StateFlow<T>
