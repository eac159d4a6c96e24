package m0

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import app.icons.AppIcon
import icons.ImageIconResource
import kotlin.jvm.internal.Lambda

/** The screen top bar's slots (composer, changed) over the navigator and its back stack, switching on kind: 1 the
 *  navigation icon (back, shown while there is a screen to go back to), 2 the actions (home, back to the first
 *  screen, shown two screens deep and more). */
class z_2(
    @JvmField val navigator: n_2,
    @JvmField val backStack: State<List<Oc.u>>,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val screens = backStack.value
        when (kind) {
            1 -> if (screens.size > 1) {
                (@Composable {
                    IconButton(onClick = { navigator.pop() }, modifier = Modifier.semantics { contentDescription = "Back" }) {
                        AppIcon(ImageIconResource(ai.x.grok.R.drawable.close_24dp, true), null)
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> if (screens.size > 2) {
                (@Composable {
                    TextButton(onClick = { navigator.popToFirst() }) { Text("Home") }
                } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        return Unit
    }
}
