package datastore

import kotlin.coroutines.CoroutineContext

// datastore-core's DataStoreImpl pieces under the names this package's lambdas use.

/** A block whose result is handed back as it is (the read or write a collect runs). */
typealias ResultFlow = suspend () -> Any?

/** A DataStore instance that runs updates: [TransactionContext] names it to reject a nested update on it, and its completion step runs when its data flow ends. */
interface DataUpdater {
    suspend fun handleCompletion()
}

/** A session an update resolves before it hands its result back. */
interface SessionInfo {
    suspend fun resolve(): Any?
}

/** The key [TransactionContext] is stored under in a coroutine context. */
object TransactionContextKey : CoroutineContext.Key<TransactionContext>
