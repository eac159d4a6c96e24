/*
 * Lets one class stand in for several setter lambdas over a single MutableState. Kinds 0 to 3 need
 * a non-null state, because !! throws otherwise; any other kind skips the write when the state is
 * null.
 */
package app.ui.bindings

import androidx.compose.runtime.MutableState
import app.ui.choice.ValueChoice

/** One-argument callbacks that store their argument in [state]; [kind] selects which callback runs. */
internal class StateSetAction(private val state: MutableState<Any?>?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state!!.value = value
            1 -> state!!.value = value
            2 -> state!!.value = value
            3 -> {
                val choice = value as ValueChoice
                // For example, useAlternate true stores alternate, and false stores primary.
                state!!.value = if (choice.useAlternate) choice.alternate else choice.primary
            }
            else -> state?.value = value
        }
    }
}
