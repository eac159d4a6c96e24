package app.util

import kotlin.coroutines.CoroutineContext

/** [suspendRunCatching] under the name app/imagefeed/LoadFeedLambda.kt calls. */
suspend fun <T> runCatchingSuspend(context: CoroutineContext, block: suspend () -> T): Result<T> = suspendRunCatching(context, block)
