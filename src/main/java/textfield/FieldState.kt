package textfield

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/** A text field's state as its cursor reads it: the layout of its text once measured. */
class FieldState {
    var layout: FieldLayout? = null

    fun layoutResult(): FieldLayout? = layout
}

/** A measured field's text layout. */
class FieldLayout(val textLayout: TextLayoutResult)

/** The text cursor's measures: its line is 2 dp thick (Compose's default cursor thickness). */
object CursorMetrics {
    val thickness = 2.dp
}

/** What runs when the IME's action key is pressed. */
typealias ImeActionCallback = (ImeAction) -> Unit
