package app.tasks3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tasks2.GrokTask
import app.theme.AppTheme

/** The task screens' composables as the decompiled lists call them, with their composer. */
object TaskScreenComponents {
    /** A task's row: its title over its description, on [modifier] (the row's click). */
    @JvmStatic fun taskRow(task: GrokTask, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { TaskRow(task, modifier) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun TaskRow(task: GrokTask, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(task.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
        if (task.description.isNotEmpty()) {
            Text(task.description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodyMedium, maxLines = 2)
        }
    }
}
