/*
 * Wraps one shared MutableStateFlow whose value means different things by use: a Boolean for
 * awaitResult, a PendingRequest for collect, or a search result set for setState and getState.
 * Each use reads and replaces that single value, so mixing uses on one holder makes the casts in
 * collect and getState fail.
 */
package app.util2

import datastore.EmptyResultSet
import datastore.PartialResultSet
import datastore.SearchRepo
import datastore.SearchResultSet
import datastore.VoiceController
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

class StateHolder(kind: Int) {
    // The initial value depends on which kind of state this holder tracks
    val state = MutableStateFlow<Any?>(
        when (kind) {
            1 -> false
            2 -> EmptyResultSet
            else -> null
        }
    )

    suspend fun awaitResult(): Result<Unit> {
        // Resetting to false first means only a true set after this call ends the wait.
        state.value = false
        val timeout = 2.seconds
        // Waits up to 2 seconds for true; on timeout the block gives null and a failure naming the
        // duration is returned.
        return withTimeoutOrNull(timeout) {
            state.first { it == true }
            Result.success(Unit)
        } ?: Result.failure(RuntimeException("Time out after $timeout"))
    }

    suspend fun collect(
        value: Any?
    ): Any? {
        val deferred = CompletableDeferred<Any?>()
        // Atomically installs a new PendingRequest and takes the one it replaced; that earlier
        // request's cancel callback then cancels its caller's deferred, so only the latest collect
        // stays waiting.
        val previous = state.getAndUpdate {
            PendingRequest(
                value,
                { result ->
                    state.value = null
                    // The state is cleared before the caller resumes, so a later collect finds no
                    // pending request to cancel.
                    deferred.complete(result)
                },
                { error ->
                    state.value = null
                    deferred.completeExceptionally(error)
                },
                { deferred.cancel() }
            )
        } as PendingRequest?
        previous?.onCancel?.invoke()
        return deferred.await()
    }

    fun setState(newState: SearchResultSet) {
        // SearchRepo and EmptyResultSet are always replaced; a PartialResultSet of count 3 is
        // replaced by one of count 5 but kept against 3 or 2; a VoiceController is never replaced.
        state.update {
            when (it) {
                is SearchRepo, EmptyResultSet -> newState

                is PartialResultSet ->
                    if (newState.count > it.count) {
                        newState
                    } else {
                        it
                    }
                is VoiceController ->
                    it
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    /**
     * Fails with an exception when the state holds null or any other non-result value.
     */
    fun getState(): SearchResultSet = state.value as SearchResultSet
}
