package C

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** Merged no-argument lambdas over two captured values, switching on kind: 17 a sheet's collapse action (the sheet in
 *  [first] goes to its partially expanded state in the scope [second]; handled: true). */
class f_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> {
            (second as CoroutineScope).launch { (first as SheetState).partialExpand() }
            true
        }
    }
}
