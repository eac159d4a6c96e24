package Ia

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

/**
 * A shrunk helper class of static calls the decompiled callers use; each member hands on to the
 * library call it stands for (Compose UI, Compose text, kotlin.ranges); g is the main screen's conversation banner.
 */
object u0_2 {
    /** Composer.materializeModifier. */
    @JvmStatic fun N(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun q(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
    @JvmStatic fun p(value: Double, maximum: Double): Double = value.coerceAtMost(maximum)
    @JvmStatic fun v(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
    /** IntSize.toSize on packed values. */
    @JvmStatic fun h0(size: Long): Long = IntSize((size shr 32).toInt(), size.toInt()).toSize().packedValue
    /** Decompose's Value.subscribeAsState(). */
    @JvmStatic fun d0(value: com.arkivanov.decompose.value.Value<*>, composer: Composer, changed: Int): androidx.compose.runtime.State<*> = Subscribe.asState(value, composer, changed)
    @JvmStatic fun S(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = resolveDefaults(style, layoutDirection)
    /** The conversation's banner (ContentLambda case 5): [message] in a bar of the theme's surface, while [visible] and a message is set. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun g(message: String?, visible: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.animation.AnimatedVisibility(visible && message != null, modifier) {
                androidx.compose.material3.Text(
                    message.orEmpty(),
                    androidx.compose.ui.Modifier.fillMaxWidth().background(app.theme.AppTheme.colors.surface).padding(16.dp),
                    color = app.theme.AppTheme.colors.textPrimary,
                )
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
