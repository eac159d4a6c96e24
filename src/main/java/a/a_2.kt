package a

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.media.ImageRef

object a_2 {
    /**
     * A loading indicator centred in [modifier] (the chart page's, while its WebView loads): material3's circular
     * indicator in [color], or the theme's primary when null; [strokeWidth] 0 and [strokeCap] 0 take the defaults.
     */
    @JvmStatic
    fun j(modifier: Modifier, color: androidx.compose.ui.graphics.Color?, strokeWidth: Float, strokeCap: Int, composer: Composer, changed: Int) =
        (@Composable {
            Box(modifier, contentAlignment = Alignment.Center) {
                val w = if (strokeWidth != 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth
                val cap = capOf(strokeCap)
                if (color != null) CircularProgressIndicator(color = color, strokeWidth = w, strokeCap = cap)
                else CircularProgressIndicator(strokeWidth = w, strokeCap = cap)
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    private fun capOf(v: Int): StrokeCap =
        when (v) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap }

    /** The conversation id of a history row's three-part id. */
    @JvmStatic
    fun x(ref: ImageRef): String = ref.id

    /** Whether the text field's selection handle (start or end) lies in its visible bounds. */
    @JvmStatic
    fun C(manager: Any, isStartHandle: Boolean): Boolean =
        L3.inVisibleBound(manager, isStartHandle)

    /** The key of the system-bar style last pushed (nav2.ActionLambda kind 3 sets it). */
    @JvmField var a: String? = null
}
