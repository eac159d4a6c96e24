package app.scroll

import androidx.compose.runtime.State
import app.layout.Axis
import app.state.IntCell

/** A scrollable's offset and the axis it scrolls along (SwitchLambda 13 saves both). */
class ScrollHolder(val offset: IntCell, val orientation: State<Axis>)
