package Y0

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over a flag, an action and a state, switching on kind: 0 and 1 a lock row's taps (while
 *  the flag holds the action runs, else the state is set to ask first: an alert or the device credential). Guess: no
 *  file shows their bodies. */
class n_2(@JvmField val flag: Boolean, @JvmField val action: Any?, @JvmField val state: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            else -> if (flag) (action as () -> Any?).invoke() else (state as MutableState<Any?>).value = true
        }
        return Unit
    }
}
