package app.collapsingheader

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The media scaffold's collapsing header as CollapsingHeaderContent reads it: its height now against its full height. */
class ScaffoldHeaderState(fullHeight: Int) {
    /** The header's current height, in pixels. */
    class HeightState(initial: Int) {
        var height by mutableIntStateOf(initial)
    }

    val heightState = HeightState(fullHeight)

    /** The header's full (expanded) height, in pixels. */
    var height by mutableIntStateOf(fullHeight)

    /** How much of the header is folded away: 0 expanded, 1 fully collapsed. */
    val collapseFraction: Float
        get() = if (height <= 0) 0f else (1f - heightState.height.toFloat() / height).coerceIn(0f, 1f)
}

/** The scope the media scaffold's body is drawn in (CollapsingHeaderContent variant 0): the header's state. */
class CollapsingHeaderScaffoldScope(val state: ScaffoldHeaderState)

/** The scope the collapsing header itself is drawn in (CollapsingHeaderContent variant 1). */
interface CollapsingHeaderScope

/** The backdrop's base modifier: the scrollable CollapsingHeaderContent adds to it absorbs the drags on the backdrop. */
val HeaderTouchBlocker: Modifier = Modifier
