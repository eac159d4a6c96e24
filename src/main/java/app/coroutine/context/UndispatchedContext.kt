package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** kotlinx.coroutines' internal withContextUndispatched, with withContext in its place: runs [block] on [value] in [context]. */
suspend fun <T> withContextUndispatched(context: CoroutineContext, value: T, countOrElement: Any?, block: suspend (T) -> Unit) =
    withContext(context) { block(value) }
