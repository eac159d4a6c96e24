/*
 * Public entry points run Plain inside the caller's composer; Plain draws one material3 Surface
 * and stacks the slots it is handed top to bottom in a Column.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import functions.ComposeActionValue
import layout.ComposableColors

/**
 * Surfaces drawn with material3's Surface in the given shape and colours (the three longs the callers pass are
 * not read: guess, their meaning is not shown). Surface draws its content then its style slot; Text draws its
 * style slot over its two contents, as does Container.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object Surfaces {
    /**
     * Casts the composable lambda to its compiled form and calls it with the given composer and
     * changed flags 0, so non-composable callers can draw.
     */
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * A slot that is null or not a (Composer, Int) function draws nothing; otherwise it is invoked
     * with the current composer, so a missing style or content adds nothing to the Column.
     */
    private fun slot(content: Any?): @Composable () -> Unit = {
        (content as? (Composer, Int) -> Any?)?.invoke(androidx.compose.runtime.currentComposer, 0)
    }

    @Composable
    private fun Plain(modifier: Modifier?, shape: ComposeActionValue?, colors: ComposableColors?, vararg slots: Any?) {
        // A null shape or colours fall back to RectangleShape, a transparent container and an
        // unspecified content colour.
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape?.shape ?: RectangleShape,
            color = colors?.containerColor ?: Color.Transparent,
            contentColor = colors?.contentColor ?: Color.Unspecified,
        ) { Column { slots.forEach { slot(it)() } } }
    }

    @JvmStatic
    fun Surface(modifier: Modifier?, content: Function2<*, *, *>?, shape: ComposeActionValue?, width: Long, height: Long, spacing: Long,
                enabled: Boolean, checked: Boolean, colors: ComposableColors?, style: ComposableLambda?,
                composer: Composer, changed: Int, changed1: Int, defaults: Int) = draw(composer) {
        Plain(modifier, shape, colors, content, style)
    }

    @JvmStatic
    fun Text(style: ComposableLambda?, modifier: Modifier?, content: Function2<*, *, *>?, secondContent: Function2<*, *, *>?,
             shape: ComposeActionValue?, width: Long, height: Long, spacing: Long, enabled: Boolean, checked: Boolean,
             colors: ComposableColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = draw(composer) {
        // Text and Container hand Plain the same slot order, and neither the width, height,
        // spacing, enabled nor checked arguments reach Plain, so the two draw alike for equal
        // inputs.
        Plain(modifier, shape, colors, style, content, secondContent)
    }

    @JvmStatic
    fun Container(style: ComposableLambda?, modifier: Modifier?, content: Function2<*, *, *>?, secondContent: Function2<*, *, *>?,
                  shape: ComposeActionValue?, width: Long, enabled: Boolean, colors: ComposableColors?,
                  composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        Plain(modifier, shape, colors, style, content, secondContent)
    }
}
