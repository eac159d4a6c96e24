/*
 * Draws three parts of the create-task form: a cancel and save row, a scrolling row of
 * schedule-type chips, and a time field. Each part runs inside the caller's composer through
 * inComposer. The time field keeps what is typed in its own remembered text. Only a fully valid
 * hour and minute reaches the schedule, as a copy of it with just the time replaced.
 */
package taskupsert

import ai.x.grok.R
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks2.AnnualSchedule
import app.tasks2.DailySchedule
import app.tasks2.MonthlySchedule
import app.tasks2.OnceSchedule
import app.tasks2.TaskFormatters
import app.tasks2.TaskSchedule
import app.tasks2.WeeklySchedule
import app.ui.compose.inComposer
import kotlinx.datetime.LocalTime

/** The create-task form's parts that C1_2 K, x and w draw. */
object TaskFormParts {
    /** Cancel, then save (enabled while the form can be saved). */
    fun actions(canSave: Boolean, onDismiss: () -> Unit, onSave: () -> Unit, modifier: Modifier, composer: Composer) = inComposer(composer) {
        // SpaceBetween puts cancel at the start and save at the end of the row.
        Row(modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onDismiss) { Text(stringResource(R.string.dialog_dismiss)) }
            // When canSave is false the save button still shows but ignores taps.
            TextButton(onSave, enabled = canSave) { Text(stringResource(R.string.profile_save)) }
        }
    }

    /**
     * Every RecurrenceType needs an entry here, since typeSelector's getValue throws for a type
     * with no label.
     */
    private val typeLabels = mapOf(
        RecurrenceType.ONCE to R.string.task_form_once, RecurrenceType.DAILY to R.string.task_form_daily,
        RecurrenceType.WEEKLY to R.string.task_form_weekly, RecurrenceType.MONTHLY to R.string.task_form_monthly,
        RecurrenceType.ANNUAL to R.string.task_form_yearly,
    )

    /** One chip a schedule type; the chosen one is selected, a tap hands its type to [onTypeChange]. */
    fun typeSelector(recurrence: TaskSchedule, onTypeChange: (Any?) -> Unit, modifier: Modifier, composer: Composer) = inComposer(composer) {
        // Horizontal scroll lets all chips stay reachable when the row is wider than the screen.
        Row(modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips appear in RecurrenceType's declaration order; only the one equal to the
            // schedule's type is selected.
            RecurrenceType.entries.forEach { type ->
                FilterChip(recurrence.type == type, { onTypeChange(type) }, { Text(stringResource(typeLabels.getValue(type))) })
            }
        }
    }

    /** The time of day as "HH:mm"; a valid time typed there hands the schedule at that time to [onChange]. */
    fun timeEditor(recurrence: TaskSchedule, onChange: (Any?) -> Unit, modifier: Modifier, composer: Composer) = inComposer(composer) {
        // Remembered without a key, the text keeps its first formatted value until the effect
        // below resets it.
        var text by remember { mutableStateOf(TaskFormatters.formatHourMinute(recurrence.time)) }
        // What is typed stays while it is being typed; only a time that it doesn't read as replaces it.
        LaunchedEffect(recurrence.time) { if (parseTime(text) != recurrence.time) text = TaskFormatters.formatHourMinute(recurrence.time) }
        // Each keystroke replaces the shown text, but a partial entry such as "7:" leaves the
        // schedule untouched.
        OutlinedTextField(
            text,
            { typed ->
                text = typed
                // onChange gets a new schedule of the same kind with the parsed time, never the
                // raw text.
                parseTime(typed)?.let { time -> onChange(recurrence.at(time)) }
            },
            modifier.padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.task_form_time)) },
            singleLine = true,
        )
    }

    /**
     * Trims, then needs exactly two colon-separated integers in range. For example, " 7:05 " gives
     * 07:05, and "7:5" gives 07:05 too. "24:00", "12:60" and "7" give null.
     */
    private fun parseTime(text: String): LocalTime? {
        val parts = text.trim().split(':')
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: return null
        // The size check rejects "7:30:00" even though its first two parts parse.
        return if (parts.size == 2 && hour in 0..23 && minute in 0..59) LocalTime(hour, minute) else null
    }

    /**
     * Each schedule kind is copied with only its time changed, so its date or day stays as it was.
     */
    private fun TaskSchedule.at(time: LocalTime): TaskSchedule = when (this) {
        is OnceSchedule -> copy(time = time)
        is DailySchedule -> copy(time = time)
        is WeeklySchedule -> copy(time = time)
        is MonthlySchedule -> copy(time = time)
        is AnnualSchedule -> copy(time = time)
    }
}
