/*
 * Provides transform steps that, given the latest upstream value, emit every item of a flow
 * derived from it into the collector, with an integer id choosing the derivation. Id 0 follows a
 * participant's audio level, 1 pairs a publication's mute state with a second value, and other ids
 * combine each publication's track into a list.
 */
package app.voice

import Re.J_2
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Transform steps that switch a collector over to a flow derived from the latest value;
 * [switchId] selects which flow is derived.
 */
class TrackFlowCollector(
    private val switchId: Int = 0,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (switchId) {
            0 -> {
                val participant = value as Participant
                collector.emitAll(participant::audioLevel.flow)
            }

            1 -> {
                val (publication, other) = value as Pair<TrackPublication?, J_2>
                // With no publication, a single pair with false is emitted, so a missing
                // publication reads as unmuted.
                val flow = if (publication == null) {
                    flowOf(Pair(false, other))
                } else {
                    publication::muted.flow.map { muted -> Pair(muted, other) }
                }
                collector.emitAll(flow)
            }

            else -> {
                val publications = value as Map<*, TrackPublication>
                // A combine over no flows emits nothing, so an empty map yields one empty list
                // instead.
                val flow = if (publications.isEmpty()) {
                    flowOf(emptyList())
                } else {
                    combine(
                        publications.values.map { publication ->
                            publication::track.flow.map { track -> Pair(publication, track) }
                        }
                    ) { it.toList() }
                }
                collector.emitAll(flow)
            }
        }
    }
}
