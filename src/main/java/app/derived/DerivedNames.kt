package app.derived

/** A derived state's evaluation: its result (null before it is computed), observers, extra value, recompute value, key. */
data class DerivedStateEvaluation(
    val result: Any?,
    val observers: Any?,
    val extraValue: Any?,
    val recomputeValue: Any?,
    val key: Any?,
)

/** Evaluates a derived state (DispatchingFunction kind 21). */
fun interface StateHost {
    fun evaluate(evaluation: DerivedStateEvaluation): androidx.compose.runtime.State<*>
}
