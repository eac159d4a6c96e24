package app.state

import kotlinx.coroutines.CoroutineScope

/** A flag living as long as [scope]; the voice controller keeps one for its room scope. */
class ScopedFlag(val scope: CoroutineScope)
