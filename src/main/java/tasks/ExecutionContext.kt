package tasks

// The io coroutine context under the name app.di2's ChatEngineProvider reads it.
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
