package tint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

// Haze's glass effect under the names app/defaults/DefaultProvider.kt uses (its defaults 3 to 6).

typealias TintState = HazeState

/** A tint of a packed colour; Default is the unspecified tint. */
object Tint {
    operator fun invoke(color: Long): HazeTint = HazeTint(Color(color.toULong()))

    val Default: HazeTint = HazeTint(Color.Unspecified)
}

/** HazeStyle over a packed background colour. */
fun TintStyle(backgroundColor: Long, tints: List<HazeTint>, blurRadius: Dp, noiseFactor: Float, fallbackTint: HazeTint): HazeStyle =
    HazeStyle(Color(backgroundColor.toULong()), tints, blurRadius, noiseFactor, fallbackTint)

object TintDefaults {
    /** The blur radius (guess: Haze's default, 20 dp). */
    val radius: Dp = 20.dp
}

/** A layer of the effect by its level (defaults 4 and 6; no file shows what reads it). */
class TintLayer(val level: Int)
