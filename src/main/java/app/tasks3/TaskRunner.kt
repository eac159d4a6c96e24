/*
 * Lets callers run Compose's DisposableEffect with its keys given as an array.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Compose's DisposableEffect(keys, effect) under the name SwitchedFunction2 case 17 calls. */
class TaskRunner {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Run(keys: Array<Any?>, effect: Function1<*, *>) {
        // The unchecked cast requires effect to be a DisposableEffectScope lambda that returns a
        // DisposableEffectResult.
        DisposableEffect(*keys, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
    }
}
