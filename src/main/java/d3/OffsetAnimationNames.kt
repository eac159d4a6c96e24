package d3

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** An animated offset under its shrunk name: its current value, [Y]. */
class o_2(@JvmField val Y: State<Offset>)
