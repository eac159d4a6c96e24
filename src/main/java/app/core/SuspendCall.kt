/*
 * Adapts Voice.listen into a suspending function of a scope, forwarding owner and action and
 * ignoring the scope.
 */
package app.core

import app.voice.Voice
import kotlinx.coroutines.CoroutineScope

class SuspendCall(
    val owner: Owner,
    val action: Action,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Voice.listen(owner, action)
    }
}
