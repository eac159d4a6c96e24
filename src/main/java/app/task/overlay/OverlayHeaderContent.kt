/*
 * Composable that draws a task's banner, centred across the full width of its parent.
 */
package app.task.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.task.ui.TaskBanner
import app.tasks2.TaskEntry

/**
 * Kept as a value, so it can be passed wherever a (TaskEntry) -> Unit composable is expected.
 */
internal val OverlayHeaderContent: @Composable (TaskEntry) -> Unit =
    @Composable { entry ->
        Box(
            modifier =
            Modifier.
            fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            TaskBanner(entry, null)
        }
    }
