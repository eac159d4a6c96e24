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

    /** A zoomable remote image (MapRenderHelpers.renderCardContent): the request's image, loaded by coil; the zoom
     *  stand-in (qg) takes no gestures, so it is drawn at its size. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l(request: d8.h_2, modifier: Modifier, state: qg.ZoomableState) =
        coil3.compose.AsyncImage(model = request.data, contentDescription = null, modifier = modifier)
}

/** [content] as the composable type the callee takes, with a plain cast (a checked cast would test Compose's lambdas for Function0). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
