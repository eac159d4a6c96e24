package app.task.ui

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tasks2.Archived
import app.tasks2.Completed
import app.tasks2.Custom
import app.tasks2.Daily
import app.tasks2.Failed
import app.tasks2.Monthly
import app.tasks2.Once
import app.tasks2.Scheduled
import app.tasks2.TaskEntry
import app.tasks2.Weekly
import app.theme.AppTheme

/** A task's row: its title over when it runs (or its state when it no longer does). */
@Composable
fun TaskBanner(entry: TaskEntry, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(entry.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
        val status = when (val state = entry.status) {
            is Scheduled -> when (val recurrence = state.details) {
                is Once -> listOfNotNull(recurrence.date, recurrence.time).joinToString(" ")
                is Daily -> recurrence.time
                is Weekly -> recurrence.time
                is Monthly -> recurrence.time
                is Custom -> listOfNotNull(recurrence.date, recurrence.time).joinToString(" ")
            }
            Archived -> stringResource(R.string.task_status_archived)
            Completed -> stringResource(R.string.task_status_completed)
            is Failed -> state.message
        }
        Text(status, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
    }
}
