package v0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** A row's placement under its shrunk names: c = start arrangement, d = centred vertically. */
object c_2 {
    @JvmField val c: Arrangement.Horizontal = Arrangement.Start
    @JvmField val d: Alignment.Vertical = Alignment.CenterVertically
}
