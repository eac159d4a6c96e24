package app.util

import io.livekit.android.util.flow
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.StateFlow

/** An observable property's values as a flow (LiveKit's `::property.flow`). */
object PropertyFlows {
    fun <T> stateFlowOf(property: KProperty0<T>): StateFlow<T> = property.flow
}
