package B

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over three captured values, switching on kind: 4 a sheet's expand action (the sheet in
 *  [third] expands in the scope [second]; handled: true). */
class u(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> {
            (second as CoroutineScope).launch { (third as SheetState).expand() }
            true
        }
    }
}
