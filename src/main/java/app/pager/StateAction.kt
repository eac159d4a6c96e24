package app.pager

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over a state, switching on kind: 6 flips a boolean state (the history's pinned section,
 *  shown or folded). */
class StateAction(@JvmField val state: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            else -> {
                val flag = state as MutableState<Boolean>
                flag.value = !flag.value
            }
        }
        return Unit
    }
}
