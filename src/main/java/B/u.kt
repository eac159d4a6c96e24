package B

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over three captured values, switching on kind: 4 a sheet's expand action (the sheet in
 *  [third] expands in the scope [second]; handled: true), 12 a confirmation's action (the change callback [first] gets
 *  the value [third]; guess: the title [second] is not handed on). */
class u(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        12 -> (first as (Any?) -> Any?).invoke(third)
        else -> {
            (second as CoroutineScope).launch { (third as SheetState).expand() }
            true
        }
    }
}
