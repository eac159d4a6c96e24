/*
 * Implements a single FlowCollector whose emit behaviour is chosen by an integer kind, and reads
 * its three untyped fields as whatever that kind expects. The typed constructors fix both kind and
 * field meaning for three cases: 7 restarts a job for each value, 1 folds values and passes each
 * result downstream, and 8 emits in a given context. The general constructor takes the kind
 * directly for the other branches: progress state updates, plain folds, interaction-driven
 * elevation, audio track feature updates and a counted abort. Fields never change after
 * construction; only the refs, lists and states they hold change across emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.collectors

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.call.AudioSession
import app.call.AudioTrackOptions
import app.call.PublishedTrack
import app.coroutine.context.withContextUndispatched
import app.coroutine.internal.threadContextElements
import app.event.ProgressEvent
import app.flow.internal.FlowSymbols
import app.flow2.SlotRemover
import app.render.ElevationAnimator
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import livekit.LivekitModels.AudioTrackFeature
import livekit.LivekitRtc.SignalRequest
import livekit.LivekitRtc.UpdateLocalAudioTrack
import java.util.LinkedHashSet

// One collector class shared by several flows; kind selects what emit does with the three captured values.
class SwitchingFlowCollector : FlowCollector<Any?> {

    /**
     * Picks the branch in emit; any value outside 0 to 7 falls through to the context branch that
     * kind 8 uses.
     */
    @JvmField
    val kind: Int
    /**
     * The three slots are cast only inside emit, so a value of the wrong type fails there, not at
     * construction.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The ref holds the job started for the latest value, so the next emit can stop it.
     */
    constructor(previousJob: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) {
        kind = 7
        first = previousJob
        second = scope
        third = block
    }

    /**
     * If the ref starts at FlowSymbols.NULL, the first value is stored unchanged and the operation
     * runs only from the second value on.
     */
    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<Any?>) {
        kind = 1
        first = accumulator
        second = operation
        third = downstream
    }

    /**
     * The thread context elements are computed once here and reused by every emit.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 8
        first = emitContext
        second = threadContextElements(emitContext)
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitDownstream
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ProgressEvent
                // Progress is written only while the list holds two or more entries; otherwise the
                // flag and the float are left as they were.
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as MutableFloatState).floatValue = event.progress
                }
            }

            1, 2, 6 -> {
                val ref = first as Ref.ObjectRef<Any?>
                ref.element = when (kind) {
                    // For example, with an adding operation and values 3 then 4, the ref goes from
                    // NULL to 3 to 7, and 3 and then 7 are emitted downstream.
                    1 -> {
                        val current = ref.element
                        // Until a value has been stored, the incoming value is taken as is.
                        if (current === FlowSymbols.NULL) {
                            value
                        } else {
                            (second as suspend (Any?, Any?) -> Any?)(current, value)
                        }
                    }

                    // Kinds 2 and 6 apply the operation to every value, including the first,
                    // starting from whatever the ref already holds.
                    2 -> {
                        (second as suspend (Any?, Any?) -> Any?).invoke(ref.element, value)
                    }

                    else -> {
                        (second as suspend (Any?, Any?) -> Any?).invoke(ref.element, value)
                    }
                }

                (third as FlowCollector<Any?>).emit(ref.element)
            }

            3 -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each ending interaction removes the start it refers to, so the list keeps only
                // interactions still in progress, in arrival order.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }

                // The latest active interaction sets the elevation target, which is null when none
                // remain; a new animation coroutine is launched for each value without waiting for
                // earlier ones.
                val target = interactions.lastOrNull()
                val animator = third as ElevationAnimator
                (second as CoroutineScope).launch { animator.animateTo(target) }
            }

            4 -> {
                val features = value as Set<AudioTrackFeature>
                val session = first as AudioSession
                val sid = (second as PublishedTrack).sid
                val options = third as AudioTrackOptions
                // For example, with dtx off and preconnectBuffer on, an incoming set {A} becomes
                // {A, TF_NO_DTX, TF_PRECONNECT_BUFFER}.
                val set = LinkedHashSet<AudioTrackFeature>()
                if (!options.dtx) {
                    set.add(AudioTrackFeature.TF_NO_DTX)
                }

                if (options.preconnectBuffer) {
                    set.add(AudioTrackFeature.TF_PRECONNECT_BUFFER)
                }

                val set2 = features + set
                val a3 = session.engine.a_3
                // The merged set is sent for this track's sid as an UpdateLocalAudioTrack inside a
                // SignalRequest.
                val requestBuilder = SignalRequest.newBuilder()
                val trackBuilder = UpdateLocalAudioTrack.newBuilder()
                trackBuilder.setTrackSid(sid)
                trackBuilder.addAllFeatures(set2)
                val updateLocalAudioTrack = trackBuilder.build()
                requestBuilder.setUpdateAudioTrack(updateLocalAudioTrack)
                val signalRequest = requestBuilder.build()
                a3.sendRequest(signalRequest)
            }

            5 -> {
                // The counter is raised before the test, so from a start of zero the first value
                // already meets count >= 1 and goes to SlotRemover.emitAbort with the third slot.
                val count = ++(first as Ref.IntRef).element
                val downstream = second as FlowCollector<Any?>
                if (count >= 1) {
                    SlotRemover.emitAbort(downstream, value, third)
                    return
                }

                downstream.emit(value)
            }

            7 -> {
                val previousRef = first as Ref.ObjectRef<Job?>
                val previous = previousRef.element
                // Stop the previous run before starting one for the new value.
                if (previous != null) {
                    // Joining after the cancel lets the old block finish before the new one
                    // starts, so runs launched here do not overlap.
                    previous.cancel(AnchoredDragFinishedSignal())
                    previous.join()
                }

                val block = third as suspend (Any?) -> Unit
                val scope = second as CoroutineScope
                // UNDISPATCHED runs the block at once on the emitting thread up to its first
                // suspension; the job is stored so the next emit can cancel it.
                previousRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }

            else -> {
                // Kind 8 ends here, with the stored context, its precomputed thread elements and
                // the lambda that emits downstream.
                withContextUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
        }
    }
}
