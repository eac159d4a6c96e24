/*
 * Draws a time picker dial's number labels as one composable: invoke walks values in order and
 * gives each the selected or unselected dial content colour by comparing it with the state's
 * minute or hour.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Jd

import androidx.collection.IntList
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The clock dial's numbers (material3's time picker): each value of [values] in a 48 dp cell, the one the state has
 * selected in the selected colour. [autoSwitchToMinute] is the dial's tap behaviour, not read here.
 */
class d_2(
    @JvmField val colors: TimePickerColors,
    @JvmField val values: IntList,
    @JvmField val state: TimePickerState,
    @JvmField val autoSwitchToMinute: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable {
            values.forEach { value ->
                val selected = if (state.selection == TimePickerSelectionMode.Minute) {
                    value == state.minute
                } else if (state.is24hour) {
                    // A 24-hour dial's values match the 0–23 hour directly.
                    value == state.hour
                } else {
                    // A 12-hour dial maps the 0–23 hour onto 1–12: hour 0 gives (0+11)%12+1 = 12,
                    // hour 13 gives 1, hour 12 gives 12.
                    value == (state.hour + 11) % 12 + 1
                }
                // Each number is centred in a fixed 48 dp box; where the boxes go is left to the
                // enclosing layout.
                Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                    Text(
                        value.toString(),
                        color = if (selected) colors.clockDialSelectedContentColor else colors.clockDialUnselectedContentColor
                    )
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
