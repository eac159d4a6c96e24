package app.ui.style.factory

import androidx.compose.ui.graphics.Color

/** A style's colours by state: its own, while pressed and while disabled. */
class StateColors(val default: Color, val pressed: Color, val disabled: Color)

object MutableStateFactory {
    fun create(default: Color, pressed: Color, disabled: Color) = StateColors(default, pressed, disabled)
}
