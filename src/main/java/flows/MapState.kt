package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** A StateFlow of [transform] applied to this one's values, kept up to date in [scope] as [started] says. */
fun <T, R> StateFlow<T>.mapState(scope: CoroutineScope, started: SharingStarted = SharingStarted.Eagerly, transform: (T) -> R): StateFlow<R> =
    map(transform).stateIn(scope, started, transform(value))
