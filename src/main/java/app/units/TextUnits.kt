package app.units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes in sp from whole numbers. */
object TextUnits {
    @JvmStatic fun fromInt(value: Int): TextUnit = value.sp
}
