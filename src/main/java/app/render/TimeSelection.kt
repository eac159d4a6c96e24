package app.render

import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** The time picker's text input (ComposableSwitchLambda kind 1): Material 3's TimeInput over the picker's state and colours. */
object TimeSelection {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun timeSelection(state: TimePickerState, modifier: Modifier?, colors: TimePickerColors, layout: Int, composer: Composer, changed: Int) =
        inComposer(composer) { TimeInput(state, modifier ?: Modifier, colors) }
}
