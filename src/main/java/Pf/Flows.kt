package Pf

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kotlinx.coroutines.flow under the shrunk names the decompiled Kotlin callers use (Java callers
// name kotlinx.coroutines.flow.* directly).

typealias j_2 = Flow<Any?>
typealias k_2 = FlowCollector<Any?>
typealias M0_2 = StateFlow<Any?>
typealias O0_2 = MutableStateFlow<Any?>
typealias t0_2 = MutableStateFlow<Any?>

/** MutableStateFlow.compareAndSet(expect, update) under its shrunk name. */
fun MutableStateFlow<Any?>.c(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

/** ReadonlySharedFlow(flow): the read-only view asSharedFlow gives. */
fun u0_2(flow: MutableSharedFlow<Any?>): SharedFlow<Any?> = flow.asSharedFlow()

/** ReadonlyStateFlow(flow): the read-only view asStateFlow gives. */
fun v0_2(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()

/** The flow builders and operators (FlowKt, StateFlowKt, SharedFlowKt), called statically. */
@Suppress("UNCHECKED_CAST")
object C_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** MutableSharedFlow in its default-arguments form (bit 0: replay, bit 1: extra capacity, bit 2: overflow). */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
        )

    /** distinctUntilChanged(). */
    @JvmStatic
    fun m(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** debounce(timeoutMillis). */
    @JvmStatic
    fun l(flow: Flow<Any?>, timeoutMillis: Long): Flow<Any?> = flow.debounce(timeoutMillis)

    /** transformLatest(transform): transform is a suspend FlowCollector.(value) -> Unit. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun D(flow: Flow<Any?>, transform: Any): Flow<Any?> =
        flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    /** collectLatest(action). */
    suspend fun i(flow: Flow<Any?>, action: Any) = flow.collectLatest(action as suspend (Any?) -> Unit)

    /** collectLatest(action) called with its continuation. */
    @JvmStatic
    fun i(flow: Flow<Any?>, action: Any, continuation: Any): Any? =
        suspend { i(flow, action) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** flowOf(value): the single-value flow (kind is the merged class's kind and is not used). */
fun m_2(kind: Int, value: Any?): Flow<Any?> = flowOf(value)

/** combine(flow, flow2, transform). */
@Suppress("UNCHECKED_CAST")
fun q0_2(flow: Flow<Any?>, flow2: Flow<Any?>, transform: Any): Flow<Any?> =
    combine(flow, flow2, transform as suspend (Any?, Any?) -> Any?)

/** onStart(action) (kind 0) or onEmpty(action) (kind 1): action is a suspend FlowCollector.() -> Unit. */
@Suppress("UNCHECKED_CAST")
fun <T> H_2(flow: Flow<*>, action: Any, kind: Int = 0): Flow<T> =
    (flow as Flow<T>).let {
        if (kind == 0) it.onStart(action as suspend FlowCollector<T>.() -> Unit)
        else it.onEmpty(action as suspend FlowCollector<T>.() -> Unit)
    }

/** ChannelFlowTransformLatest(transform, flow, context): flow.transformLatest(transform), a new value cancelling the block of the one before. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun u(transform: Any, flow: Flow<Any?>, context: kotlin.coroutines.CoroutineContext?): Flow<Any?> =
    flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

/** A flow handed to its collecting call `z` (app/brivevel/UpdateSettingsFlow.kt). */
class w0_2(@JvmField val flow: Flow<Any?>)

/** Collects the flow, handing each value to [action], a suspend (value) -> Unit. */
@Suppress("UNCHECKED_CAST")
suspend fun w0_2.z(action: Any) = flow.collect { (action as suspend (Any?) -> Unit)(it) }
