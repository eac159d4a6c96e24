package W0

import kotlin.jvm.internal.Lambda

/** Merged click lambdas over a callback and a state, switching on kind: 2 submits a text question's answer (the
 *  state's value) to onSubmit. */
class d_2(
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (callback as Function1<Any?, Unit>).invoke((state as androidx.compose.runtime.State<Any?>).value)
        }
    }
}
