package C3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over three slots, switching on kind: 7 a drawer item's label, set off
 *  from its icon and badge (12 dp on each side that holds one); in a choice row (app/render/SwitchContent.kt kind 1), 12
 *  its items (list, state, callback) as chips, the picked one selected, a tap handing the callback the item, and 13 its
 *  clear button, which hands the callback null (guess: no file shows either). */
class l_2(@JvmField val leading: Any?, @JvmField val trailing: Any?, @JvmField val middle: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else when (kind) {
            12 -> (@Composable {
                val state = trailing as D0.t1_2
                val onPick = middle as (Any?) -> Any?
                androidx.compose.foundation.layout.Row {
                    for (item in leading as List<*>) androidx.compose.material3.FilterChip(
                        selected = state.selection.value == item, onClick = { onPick(item) },
                        label = { androidx.compose.material3.Text(item.toString()) }, modifier = Modifier.padding(end = 8.dp),
                    )
                }
            } as (Composer, Int) -> Unit)(composer, 0)
            13 -> (@Composable {
                val onPick = middle as (Any?) -> Any?
                androidx.compose.material3.TextButton({ onPick(null) }) { androidx.compose.material3.Text("Clear") }
            } as (Composer, Int) -> Unit)(composer, 0)
            else -> (@Composable {
                Box(Modifier.padding(start = if (leading != null) 12.dp else 0.dp, end = if (trailing != null) 12.dp else 0.dp)) {
                    (middle as? (Composer, Int) -> Any?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
