package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The progress indicator app/common's section content draws, written plainly in Material 3 before helpers/ComposeUtils.kt,
 * which holds the first commit's own body under the same name, came in; app/common's callers now use that one.
 */
object ComposeUtils {
    /** A circular indicator in [color] (packed), its stroke [width] dp wide; defaults bit 0 keeps [modifier] plain. */
    @JvmStatic
    fun showProgressIndicator(width: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        (@Composable {
            CircularProgressIndicator(if (defaults and 1 != 0 || modifier == null) Modifier.size(24.dp) else modifier,
                color = Color(color.toULong()), strokeWidth = width.dp)
        } as (Composer, Int) -> Unit)(composer, 0)

    /** Draws [onDraw] behind an empty box the size of [modifier] (helpers/ComposeUtils.drawContentWrapper is the first commit's own). */
    @JvmStatic
    fun drawContentWrapper(changed: Int, composer: Composer, modifier: Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) =
        (@Composable {
            androidx.compose.foundation.layout.Spacer(modifier.drawBehind(onDraw))
        } as (Composer, Int) -> Unit)(composer, 0)
}
