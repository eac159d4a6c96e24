/*
 * Draws the scheduled task's row by building a composable lambda, casting it to its compiled form
 * taking a composer and changed flags, and invoking it at once with the caller's composer. The
 * row's text comes from scheduleText, which picks date and time by recurrence kind.
 */
package statusrow

import ai.x.grok.R
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tasks2.Custom
import app.tasks2.Daily
import app.tasks2.GrokTaskRecurrence
import app.tasks2.Monthly
import app.tasks2.Once
import app.tasks2.Weekly

/** A scheduled task's status: when it runs next (its date, if any, and time), beside the bar's two actions. */
object ScheduledStatusRow {
    /**
     * The changed argument is unused: the lambda is invoked with 0 as its changed flags.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun content(details: GrokTaskRecurrence, onFirst: () -> Unit, onSecond: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the text the width the two buttons leave, which pushes both
                // buttons to the row's end.
                Text(scheduleText(details), Modifier.weight(1f))
                TextButton(onFirst) { Text(stringResource(R.string.bottom_bar_first)) }
                TextButton(onSecond) { Text(stringResource(R.string.bottom_bar_second)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * Once and Custom join date and time with one space and drop a null date, so a missing date
     * leaves just the time; Daily, Weekly and Monthly show only the time.
     */
    private fun scheduleText(details: GrokTaskRecurrence): String = when (details) {
        is Once -> listOfNotNull(details.date, details.time).joinToString(" ")
        is Custom -> listOfNotNull(details.date, details.time).joinToString(" ")
        is Daily -> details.time
        is Weekly -> details.time
        is Monthly -> details.time
    }
}
