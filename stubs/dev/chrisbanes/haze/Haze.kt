// Stand-in for dev.chrisbanes.haze (no JVM artifact is served): hazeEffect paints the effect's
// background colour and tints behind the content; there is no blur on the JVM.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The area whose content the effect would blur. */
class HazeState

data class HazeTint(val color: Color)

class HazeEffectScope {
    var blurEnabled: Boolean = true
    var noiseFactor: Float = 0f
    var blurRadius: Dp = 0.dp
    var backgroundColor: Color = Color.Unspecified
    var tints: List<HazeTint> = emptyList()
}

fun Modifier.hazeEffect(state: HazeState?, block: (HazeEffectScope.() -> Unit)? = null): Modifier {
    val scope = HazeEffectScope()
    block?.invoke(scope)
    return drawBehind {
        if (scope.backgroundColor.isSpecified) drawRect(scope.backgroundColor)
        for (tint in scope.tints) if (tint.color.isSpecified) drawRect(tint.color)
    }
}

/** The effect's look: its background colour and tints, blur radius, noise, and the tint used where it can't blur. */
data class HazeStyle(
    val backgroundColor: Color,
    val tints: List<HazeTint>,
    val blurRadius: Dp,
    val noiseFactor: Float,
    val fallbackTint: HazeTint,
)
