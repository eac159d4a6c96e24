package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The voice room's values mapped by [kind]: 1 whether a map of participants has anyone in it (the agent joined). */
class SelectedFlow(values: Flow<*>, kind: Int) : Flow<Any?> by values.map({ value ->
    when (kind) {
        1 -> (value as Map<*, *>).isNotEmpty()
        else -> value
    }
})
