package P3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A render host's options (SwitchedFunction2 case 3); no member is read. */
class RenderOptions

object RenderHost {
    /** A box on [modifier] holding [content] (SwitchedFunction2 case 3). */
    @JvmStatic
    @Composable
    fun Layout(options: RenderOptions, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        Box(modifier, content = content)
    }
}
