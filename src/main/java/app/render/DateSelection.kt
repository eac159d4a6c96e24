package app.render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

// The date picker's header (ComposableCardLambda): its title and the toggle between the calendar and the text
// input, as Material 3's date picker draws them (its toggle is private to the library).

/** A date picker's display mode: 0 the calendar, 1 the text input. */
interface DisplayModeState {
    var displayMode: Int
}

class DisplayModeStateImpl(initialMode: Int) : DisplayModeState {
    override var displayMode by mutableIntStateOf(initialMode)
}

/** The date picker's colours the header reads. */
class ConversationControllerFactory(@JvmField val titleColor: Long)

/** The toggle's change (kind 0): the state takes the mode picked. */
class DisplayModeLambda(val state: DisplayModeState, val kind: Int) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        state.displayMode = mode
    }
}

object DateSelection {
    /** Material 3's header paddings: the title's and the toggle's. */
    @JvmField val TITLE_PADDING = PaddingValues(start = 24.dp, end = 12.dp, top = 16.dp)
    @JvmField val TOGGLE_PADDING = PaddingValues(bottom = 12.dp, end = 12.dp)

    /** A button switching to the other mode. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun modeToggle(modifier: Modifier?, mode: Int, onChange: (Int) -> Any?, colors: ConversationControllerFactory, composer: Composer, changed: Int) =
        inComposer(composer) {
            IconButton({ onChange(if (mode == 0) 1 else 0) }, modifier ?: Modifier) {
                Text(if (mode == 0) "Enter" else "Calendar")
            }
        }
}

object DateSelectionDefaults {
    /** The title: what the mode asks for, in the title colour. */
    @Suppress("UNUSED_PARAMETER")
    fun title(mode: Int, modifier: Modifier?, color: Long, composer: Composer, changed: Int) = inComposer(composer) {
        Text(if (mode == 0) "Select date" else "Enter date", modifier ?: Modifier, color = Color(color.toULong()))
    }
}
