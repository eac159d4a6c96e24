package app.host

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.task.overlay.details.TaskDetailsOverlay
import app.task.overlay.OverlayHeaderContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** Draws the task [overlay] shows, if any, as its header (OverlayHeaderContent: the task's banner, centred); a tap on it closes it. */
@Composable
fun OverlayHost(overlay: TaskDetailsOverlay) {
    val slot by overlay.slot.subscribeAsState()
    val task = slot.child?.instance ?: return
    Box(Modifier.clickable(onClick = overlay::onDismiss)) { OverlayHeaderContent(task) }
}
