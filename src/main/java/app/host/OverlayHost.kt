package app.host

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feedback.FeatureFlag
import app.task.overlay.details.TaskDetailsOverlay
import app.task.overlay.OverlayHeaderContent
import app.tasks2.Archived
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import flags.FeatureFlagReader

/**
 * Draws the task [overlay] shows, if any, over the page (opaque), as its header (OverlayHeaderContent: the task's banner, centred); a tap on it
 * closes it. Where archiving is on (the flag that shows the Archived tab), Archive archives a task not yet archived.
 */
@Composable
fun OverlayHost(overlay: TaskDetailsOverlay) {
    val slot by overlay.slot.subscribeAsState()
    val task = slot.child?.instance ?: return
    Surface(Modifier.fillMaxSize()) {
        Column {
            Box(Modifier.clickable(onClick = overlay::onDismiss)) { OverlayHeaderContent(task) }
            if (task.status !is Archived && FeatureFlagReader.isEnabled(FeatureFlag.ANDROID_GROK_TASKS_ARCHIVE_ENABLED, currentComposer)) {
                TextButton({ overlay.onArchive(task) }) { Text(stringResource(R.string.tasks_archive)) }
            }
        }
    }
}
