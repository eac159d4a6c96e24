package recompose

/** A derived value, computed when asked (TaskDispatcher kind 13). */
fun interface DerivedValue {
    fun compute(): Any?
}

/** The recomposer's run state (runtime.RecomposeRunner), as its frame-clock awaiter reads it (TaskDispatcher kind 14). */
typealias RecomposeScheduler = runtime.RecomposeRunner
typealias SchedulerState = androidx.compose.runtime.Recomposer.State
