package app.streams

import app.util.Pair2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Adapts a flow for its collectors. */
object StreamAdapters {
    /** Each value with the one before it (null for the first). */
    fun <T> adapt(values: Flow<T>): Flow<Pair2<T, T?>> = flow {
        var previous: T? = null
        values.collect { value ->
            emit(Pair2(value, previous))
            previous = value
        }
    }
}
