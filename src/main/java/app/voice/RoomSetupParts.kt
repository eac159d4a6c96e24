package app.voice

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import kotlin.jvm.internal.PropertyReference0Impl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/** The parts SetupControllerAction joins the voice room's flows with, under the names it gives them. */

/** An observable property of the room, by [kind]: 2 its state, else its remote participants. */
class RoomPropertyReader(room: Room, private val kind: Int) : PropertyReference0Impl(
    room, Room::class.java,
    if (kind == 2) "state" else "remoteParticipants",
    if (kind == 2) "getState()Lio/livekit/android/room/Room\$State;" else "getRemoteParticipants()Ljava/util/Map;",
    0,
) {
    override fun get(): Any? = (boundReceiver as Room).let { if (kind == 2) it.state else it.remoteParticipants }
}

/**
 * A flow of the controller's: each value of [values] after an action on it (RoomStateHandler, RoomUpdateHandler);
 * the latest of several flows, transformed (CombineTransform); or kind 0, the agent's (the first remote
 * participant's) audio level through TrackFlowCollector, 0 with no agent.
 */
class ControllerFlow private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    @Suppress("UNCHECKED_CAST")
    constructor(values: Flow<*>, action: Function2<Any?, Any?, Any?>) :
        this(values.onEach { (action as suspend (Any?) -> Any?)(it) })

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(kind: Int, flows: Array<Flow<*>>, transform: (Array<Any?>) -> Any?) :
        this(combine(flows.toList() as List<Flow<Any?>>) { values -> transform(values) })

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, values: Flow<*>, controller: DefaultGrokVoiceController) :
        this(values.map { (it as Map<*, *>).values.firstOrNull() as Participant? }
            .transformLatest<Participant?, Any?> { agent -> if (agent == null) emit(0f) else TrackFlowCollector(0).invoke(this, agent) })
}

/** The room's state, the agent's presence and whether a connect runs, as one triple (StateCollector 4). */
object CombineTransform : (Array<Any?>) -> Any? {
    override fun invoke(values: Array<Any?>): Any? = Triple(values[0], values[1], values[2])
}

/** Whether two of the agent's audio levels are the same. */
class ValueComparison : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}

/** The idle prompt's inputs (StateCollector 3): whether voice mode is on in the saved settings, and the state. */
object StateCombineTransform : suspend (app.voice2.Config, VoiceControllerState) -> Pair<Boolean, VoiceControllerState> {
    override suspend fun invoke(settings: app.voice2.Config, state: VoiceControllerState) = Pair(settings.grok.enabled, state)
}

/** Each room state is logged and reported (RoomStateUpdate). */
fun RoomStateHandler(controller: DefaultGrokVoiceController) = RoomStateUpdate(controller, null)

/** The agent's joining or leaving is logged and reported, its ready time recorded (MicrophoneFlagUpdate). */
fun RoomUpdateHandler(controller: DefaultGrokVoiceController) = MicrophoneFlagUpdate(controller, null)

/** The agent's audio level is the controller's amplitude (AudioLevelUpdate). */
fun RoomActivityHandler(controller: DefaultGrokVoiceController) = AudioLevelUpdate(controller, null)

/** The room's events reach the controller (StateCollector 2). */
typealias RoomListenerAction = StateCollectingLambda

/** The voice notification's close, mute and unmute actions. */
typealias ReceiverCallback = VoiceActionRunner

/** The collector of the controller's flows, by kind. */
typealias ControllerCollector = StateCollector
