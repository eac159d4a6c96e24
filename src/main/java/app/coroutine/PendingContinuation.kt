package app.coroutine

/** A suspended caller waiting for a result (app/billing/CallbackDispatcher.kt resumes it). */
typealias PendingContinuation = kotlin.coroutines.Continuation<Any?>
