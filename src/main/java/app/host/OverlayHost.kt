package app.host

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.task.overlay.details.TaskDetailsOverlay
import app.task.ui.TaskBanner
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** Draws the task [overlay] shows, if any; a tap on it closes it. */
@Composable
fun OverlayHost(overlay: TaskDetailsOverlay) {
    val slot by overlay.slot.subscribeAsState()
    val task = slot.child?.instance ?: return
    TaskBanner(task, Modifier.clickable(onClick = overlay::onDismiss))
}
