package app.flowadapt

import kotlinx.coroutines.flow.Flow

/** Adapts a flow for collection; kotlinx's flows need no adapting, so it is handed on as it is. */
object FlowAdapters {
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow
}
