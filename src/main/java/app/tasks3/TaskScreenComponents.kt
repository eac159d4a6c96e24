/*
 * Builds the task overlay screen in Compose. TaskScreen collects the component's state and chooses
 * what to show: a spinner, a failure message, an empty prompt with a create button, or a clickable
 * list of task banners. Each banner carries a status icon and label. Clicks and the create button
 * are routed back to the component, and its overlay is hosted beside the content. launchTaskFlow
 * runs two gesture handlers side by side on one pointer input scope: one turns press and release
 * into polling start and finish on the view model, the other forwards drag events.
 */
package app.tasks3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buttons.PrimaryButton
import app.tasks2.GrokTask
import app.data.LabeledText
import app.tasks2.ScheduleState
import app.tasks2.Archived
import app.tasks2.Completed
import app.tasks2.Failed
import app.tasks2.GrokTaskStatus
import app.tasks2.Scheduled
import app.data.statusLabel
import app.data.subtitleText
import app.design.systemPalette
import app.host.OverlayHost
import app.icons.AppIcons
import app.illustrations.Illustrations
import app.task.overlay.TaskOverlayContract
import app.task.overlay.TaskOverlayState
import app.palette.LocalPalette
import app.progress.LoadingIndicator
import app.theme.LocalAppColors
import app.theme.LocalColorsFactory
import app.ui.InlineSpacer
import app.ui.ParagraphSpacer
import app.ui.SectionSpacer
import app.ui.appContentColors
import app.ui.appTypography
import app.icons.AppIcon
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Passes the task's title and subtitle to LabeledText, with the status indicator as its content
 * lambda.
 */
@Composable fun TaskBanner(task: GrokTask, modifier: Modifier) = LabeledText(task.title, modifier, subtitleText(task.subtitle)) { StatusIndicator(task.status) }

@Composable fun TaskList(state: TaskOverlayState, onTaskClick: (GrokTask) -> Unit, modifier: Modifier) = LazyColumn(modifier = modifier) {
    // Each row passes its own task to onTaskClick. No key is given, so rows are identified by
    // their position in state.tasks.
    items(state.tasks) { task -> TaskBanner(task, Modifier.clickable { onTaskClick(task) }) }
}

@Composable fun TaskScreen(component: TaskOverlayContract, modifier: Modifier = Modifier) {
    // collectAsState recomposes this screen each time the component's state emits a new value.
    val state = component.state.collectAsState()
    Box(modifier, contentAlignment = Alignment.Center) {
        // Loading shows a spinner, Empty (the load failed) shows a message, and Loaded shows either the
        // empty prompt or the list.
        when (val tasks = state.value) {
            is ScheduleState.Loading -> {
                // Colors provided by the theme, else built from the current palette.
                val colors = LocalAppColors.current ?: LocalColorsFactory.current.create(LocalPalette.current ?: systemPalette())
                LoadingIndicator(color = colors.accent)
            }
            is ScheduleState.Empty -> Text(stringResource(2131821072))
            is ScheduleState.Loaded -> if (tasks.value.tasks.isEmpty()) EmptyState(Modifier.fillMaxSize(), component::onCreateTask) else TaskList(tasks.value, component::onTaskClick, Modifier.fillMaxSize())
        }
    }
    // OverlayHost sits outside the Box and its state switch, so the overlay is hosted whatever the
    // load state.
    OverlayHost(component.overlay)
}

/**
 * Stacks an illustration, a title, a secondary description and a create button. The column is
 * centered vertically and padded 16 dp, and the button is its only element that calls back,
 * through onCreate.
 */
@Composable fun EmptyState(modifier: Modifier, onCreate: () -> Unit) = Column(modifier.padding(16.dp), verticalArrangement = Arrangement.Center) {
    AppIcon(Illustrations.EmptyTasks, null, Modifier.align(Alignment.CenterHorizontally).size(36.dp))
    SectionSpacer()
    Text(stringResource(2131821071), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = appTypography().title)
    ParagraphSpacer()
    Text(stringResource(2131821070), Modifier.fillMaxWidth(), color = appContentColors().secondary, textAlign = TextAlign.Center, style = appTypography().body)
    SectionSpacer()
    PrimaryButton(Modifier.align(Alignment.CenterHorizontally), stringResource(2131821069), icon = AppIcons.Add, onClick = onCreate)
}

@Composable fun StatusIndicator(schedule: GrokTaskStatus, modifier: Modifier = Modifier) = Row(modifier, verticalAlignment = Alignment.CenterVertically) {
    // This when is an expression with no else branch, so a new GrokTaskStatus subtype will not
    // compile until it has an icon.
    val icon = when (schedule) {
        is Scheduled -> AppIcons.ScheduleEnabled
        is Failed -> AppIcons.error
        Completed -> AppIcons.Finished
        Archived -> AppIcons.Paused
    }
    AppIcon(
        icon,
        null,
        Modifier.size(16.dp),
        if (schedule is Archived) {
            Color.Unspecified
        } else {
            val colors = LocalAppColors.current ?: LocalColorsFactory.current.create(LocalPalette.current ?: systemPalette())
            colors.accent
        },
    )
    InlineSpacer()
    // The label comes from statusLabel for the same status, so the icon and text always describe
    // one value.
    Text(statusLabel(schedule), color = appContentColors().secondary, style = appTypography().label)
}

/**
 * coroutineScope returns only when both launched handlers complete. If either one fails, the other
 * is cancelled. Both read the same pointer scope at once, so one press can drive polling and
 * dragging together.
 */
suspend fun launchTaskFlow(repository: PointerInputScope, viewModel: TaskViewModel) {
    coroutineScope {
        launch { TaskLoadContinuation(repository, viewModel)() }
        launch { TaskSyncContinuation(repository, viewModel)() }
    }
}
