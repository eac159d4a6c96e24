package app.flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators as the voice room's setup names them. */
object FlowOps {
    /** Each value only when it differs from the one before. */
    fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Each value only when [equivalent] finds it differs from the one before. */
    fun <T> transformWith(flow: Flow<T>, equivalent: (T, T) -> Boolean): Flow<T> = flow.distinctUntilChanged(equivalent)
}
