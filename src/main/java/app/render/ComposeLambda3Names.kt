@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.render

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

// The pieces ComposeLambda3 names under other shrunk classes.

/** The clock dial's outer radius, in dp (material3's time picker). */
val P3.i6_2.a: Float get() = 101f

/**
 * The clock dial's circular layout (material3's private CircularLayout): the children evenly around a circle of
 * [radius] dp from the centre, starting at the top.
 */
fun P3.i6_2.a(modifier: Modifier, radius: Float, content: Any, composer: Composer, changed: Int) =
    (@Composable {
        Layout(content = { (content as (Composer, Int) -> Any?)(currentComposer, 0) }, modifier = modifier) { measurables, constraints ->
            val radiusPx = Dp(radius).toPx()
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                val centerX = constraints.maxWidth / 2f
                val centerY = constraints.maxHeight / 2f
                val step = 2 * Math.PI / placeables.size.coerceAtLeast(1)
                placeables.forEachIndexed { index, placeable ->
                    val angle = step * index - Math.PI / 2
                    placeable.place(
                        (centerX + radiusPx * cos(angle) - placeable.width / 2f).roundToInt(),
                        (centerY + radiusPx * sin(angle) - placeable.height / 2f).roundToInt()
                    )
                }
            }
        }
    } as (Composer, Int) -> Unit)(composer, 0)

/** The status banner's icon when its message is an error (guess: the error status icon). */
val id.a_2.l: id.b_2 get() = app.icons.AppIcons.error

/**
 * The shared-element content within the shared transition and the visibility scope (guess: the content reads the
 * scopes through its own captures, so this draws it).
 */
fun C9.a_2.e(sharedScope: SharedTransitionScope, visibilityScope: AnimatedVisibilityScope, content: Any, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Any?)(composer, 0)
}
