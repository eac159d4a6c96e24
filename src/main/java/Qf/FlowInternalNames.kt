@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package Qf

// kotlinx.coroutines' flow internals under the shrunk names r8/FeedbackEvent's undispatched emit uses: C_2 the
// channel's sending collector, y_2 the no-op collector, D_2 the stack-frame continuation, g_2 the emit block.

typealias C_2 = kotlinx.coroutines.flow.internal.SendingCollector<*>
typealias y_2 = kotlinx.coroutines.flow.internal.NopCollector
@Suppress("UNCHECKED_CAST")
fun D_2(completion: kotlin.coroutines.Continuation<*>, context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.Continuation<Any?> =
    kotlinx.coroutines.flow.internal.StackFrameContinuation(completion as kotlin.coroutines.Continuation<Any?>, context)
typealias g_2 = Function2<Any?, Any?, Any?>
