@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F6

/** kotlinx.coroutines' collector that emits in another context without dispatching (r8/FeedbackEvent), made over
 *  [collector] (the library keeps its type internal). */
fun z_2(collector: kotlinx.coroutines.flow.FlowCollector<*>, context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.internal.UndispatchedContextCollector(collector as kotlinx.coroutines.flow.FlowCollector<Any?>, context)
