package D8

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur

/** A slot for content under its shrunk name: p draws [content] in a box on [modifier] (mask bit 1: no modifier). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object g_2 {
    /** Modifier.blur(radius) (r8/FeedbackEvent's glow); the edge treatment passed is not read (the default). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun w(modifier: Modifier, radius: Float, edgeTreatment: Any?): Modifier = modifier.blur(androidx.compose.ui.unit.Dp(radius))
    @JvmStatic fun p(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            Box(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) { unchecked<@Composable () -> Unit>(content)() }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** The shimmer's box modifier in its defaults' form (helpers/ComposeUtils.shimmerBackground): handed on unchanged. */
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun x(modifier: Modifier, mask: Int): Modifier = modifier
}

/** [content] as the composable type the callee takes, with a plain cast (a checked cast would test Compose's lambdas for Function0). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
