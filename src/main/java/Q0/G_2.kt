package Q0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over a callback, switching on kind: 1 a choice row's footer while it
 *  loads, a thin progress bar (guess: the callback is not read). */
class G_2(@JvmField val callback: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else when (kind) {
            else -> (@Composable { LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp)) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
