package grok.voice.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The room's connected session: [flow] is true while the room is connected, set by the [job] a connect starts. */
class RoomOptions(val scope: CoroutineScope) {
    var job: Job? = null
    val flow = MutableStateFlow(false)
}

/** Runs when the room connects: marks the session connected. */
class ConnectJob(private val roomOptions: RoomOptions) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        roomOptions.flow.value = true
    }
}
