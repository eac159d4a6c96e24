package x4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** h: [content] in a row on [modifier] with [arrangement] and [alignment] (mask bit 2: no modifier). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object f_2 {
    @JvmStatic fun h(content: Any, modifier: Modifier?, arrangement: Arrangement.Horizontal, unused: Boolean, alignment: Alignment.Vertical,
                     p5: Any?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            Row(if (defaults and 2 != 0 || modifier == null) Modifier else modifier, arrangement, alignment) {
                unchecked<@Composable () -> Unit>(content)()
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A platform key event's type (KeyEventType: 1 KeyUp, 2 KeyDown, 0 unknown). */
    @JvmStatic fun J(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_UP -> 1
        android.view.KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }

    /** A platform key event's key (its key code). */
    @JvmStatic fun D(event: android.view.KeyEvent): Long = event.keyCode.toLong()

    /** A zoomable image (MapRenderHelpers.renderCardContent): the request's image through the first commit's zoomable
     *  image (helpers/ComposeUtils.zoomableImage): fitted and centred, double-click to zoom, clipped to its bounds. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun l(request: d8.h_2, modifier: Modifier, state: qg.D0_2) =
        helpers.ComposeUtils.zoomableImage(
            rg.d_2(request), modifier, state, 1f, null, Alignment.Center, androidx.compose.ui.layout.ContentScale.Fit, null, null,
            qg.g_2.Default, true, androidx.compose.foundation.layout.PaddingValues(), androidx.compose.runtime.currentComposer, 0, 0,
        )
}

/** [content] as the composable type the callee takes, with a plain cast (a checked cast would test Compose's lambdas for Function0). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
