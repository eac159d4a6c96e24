package P3

// material3's navigation drawer item under the shrunk names app/render/ContentLambda.kt uses: W2_2 its colours (packed:
// a/d the label's, b/e the icon's, c/f the badge's, selected then unselected), k4_2.c the item's selectable surface.

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class W2_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long,
    @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long,
)

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object k4_2 {
    /** The item's surface: selectable while [onClick] is set, selected as [selected], holding [content]. */
    @JvmStatic fun c(changed: Int, defaults: Int, shape: Any?, composer: Composer, modifier: Modifier?, colors: Any?, interaction: Any?,
                     onClick: Function0<*>?, content: Any, selected: Boolean) =
        (@Composable {
            val body = content as @Composable () -> Unit
            if (onClick != null) Surface(selected = selected, onClick = { onClick() }, modifier = modifier ?: Modifier) { body() }
            else Surface(modifier = modifier ?: Modifier) { body() }
        } as (Composer, Int) -> Unit)(composer, 0)
}
