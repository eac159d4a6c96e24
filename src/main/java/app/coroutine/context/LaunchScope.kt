package app.coroutine.context

/** The coroutine scope a launched block runs in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
