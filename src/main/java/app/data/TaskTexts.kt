/*
 * Composable text for task rows. LabeledText stacks a title, an optional subtitle and a row of
 * trailing content in a padded, full-width column, and statusLabel turns a task's status into the
 * text shown for it. Scheduled tasks build their label from their recurrence, Archived and
 * Completed use string resources, and Failed shows its own message.
 */
package app.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ai.x.grok.R
import app.tasks2.Archived
import app.tasks2.Completed
import app.tasks2.Custom
import app.tasks2.Daily
import app.tasks2.Failed
import app.tasks2.GrokTaskStatus
import app.tasks2.Monthly
import app.tasks2.Once
import app.tasks2.Scheduled
import app.tasks2.Weekly
import app.theme.AppTheme

/** A row's [title] over its [subtitle], then [trailing] (the task screen's task rows). */
@Composable
fun LabeledText(title: String, modifier: Modifier, subtitle: AnnotatedString?, trailing: @Composable RowScope.() -> Unit) =
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
        // A null or empty subtitle draws nothing, leaving only the title and the trailing row; a
        // long one is cut to two lines.
        if (subtitle != null && subtitle.isNotEmpty()) Text(subtitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall, maxLines = 2)
        // trailing runs in a RowScope, so its items line up on one vertically centred line under
        // the text.
        Row(verticalAlignment = Alignment.CenterVertically, content = trailing)
    }

/** [text] as a row's subtitle. */
fun subtitleText(text: String): AnnotatedString = AnnotatedString(text)

/** A task's state as its row labels it: when it runs next, archived, completed, or why it failed. */
@Composable
fun statusLabel(status: GrokTaskStatus): String = when (status) {
    is Scheduled -> when (val recurrence = status.details) {
        is Once -> listOfNotNull(recurrence.date, recurrence.time).joinToString(" ")
        is Daily -> recurrence.time
        is Weekly -> recurrence.time
        is Monthly -> recurrence.time
        is Custom -> listOfNotNull(recurrence.date, recurrence.time).joinToString(" ")
    }
    // Once and Custom above join their non-null date and time with one space: both present gives
    // "date time", a null date leaves just the time, and both null give an empty label. Daily,
    // Weekly and Monthly show only the time.
    Archived -> stringResource(R.string.task_status_archived)
    Completed -> stringResource(R.string.task_status_completed)
    is Failed -> status.message
}
