package datastore

import kotlin.coroutines.CoroutineContext

/**
 * Nested updates chain through parent; the outermost has a null parent, which ends the reentrancy
 * walk.
 */
internal class TransactionContext(val parent: TransactionContext?, val instance: DataUpdater) :
  CoroutineContext.Element {
  companion object {}

  override val key: CoroutineContext.Key<*>
    get() = TransactionContextKey

  // Walks up the chain of enclosing updates and rejects a nested update on the same instance.
  fun checkReentrancy(candidate: DataUpdater) {
    // Identity, not equality: only the same instance counts.
    if (instance === candidate) {
      throw IllegalStateException(
        "Calling updateData inside updateData on the same DataStore instance is not supported\n" +
          "since updates made in the parent updateData call will not be visible to the nested\n" +
          "updateData call. See https://issuetracker.google.com/issues/241760537 for details."
      )
    }
    parent?.checkReentrancy(candidate)
  }
}
