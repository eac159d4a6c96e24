package app.ui.material

// material3's date picker under the names BranchingLambda2 uses: its state (TextStyle2), colours (PanelColors),
// selectable dates (SelectableRange), the picker's content (PickerContent: material3's public DatePicker over a state
// built from the values handed in, which hands each change back), the state's two callbacks (PickerCallbackLambda),
// and ProvideTextStyle (LocalProviders).

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import app.ui.calendar.DateTextFormatter
import app.ui.compose.inComposer

typealias TextStyle2 = DatePickerState

typealias PanelColors = DatePickerColors

typealias SelectableRange = SelectableDates

/** The picker's display mode as its state reports it. */
typealias DisplayInfo = DisplayMode

/** The state's callbacks: kind 1 selects a date (null: none), kind 2 shows a month. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerCallbackLambda(private val state: DatePickerState, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 1) state.selectedDateMillis = value as Long? else state.displayedMonthMillis = value as Long
        return Unit
    }
}

object LocalProviders {
    fun provide(style: TextStyle, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        inComposer(composer) { ProvideTextStyle(style) { (content as @Composable () -> Unit)() } }
}

@OptIn(ExperimentalMaterial3Api::class)
object PickerContent {
    @Suppress("UNUSED_PARAMETER")
    fun content(
        selectedMillis: Long?,
        monthMillis: Long,
        mode: DisplayMode,
        onSelect: (Any?) -> Any?,
        onMonth: (Any?) -> Any?,
        formatter: DateTextFormatter,
        years: IntRange,
        selectable: SelectableDates,
        selection: DisplayMode,
        colors: DatePickerColors,
        requester: FocusRequester,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = inComposer(composer) {
        val state = rememberDatePickerState(selectedMillis, monthMillis, years, mode, selectable)
        val currentSelected = rememberUpdatedState(selectedMillis)
        val currentMonth = rememberUpdatedState(monthMillis)
        LaunchedEffect(state) {
            snapshotFlow { state.selectedDateMillis }.collect { if (it != currentSelected.value) onSelect(it) }
        }
        LaunchedEffect(state) {
            snapshotFlow { state.displayedMonthMillis }.collect { if (it != currentMonth.value) onMonth(it) }
        }
        DatePicker(state, dateFormatter = formatter, colors = colors, title = null, headline = null, showModeToggle = false)
    }
}
