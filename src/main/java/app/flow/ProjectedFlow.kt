package app.flow

import app.voice.VoiceControllerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A state's part chosen by [kind]: 4 the voice controller's connection state. */
class ProjectedFlow(values: Flow<*>, kind: Int) : Flow<Any?> by values.map({ value ->
    when (kind) {
        4 -> (value as VoiceControllerState).connectionState
        else -> value
    }
})
