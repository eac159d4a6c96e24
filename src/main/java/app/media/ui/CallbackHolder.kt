package app.media.ui

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scaffold.ScreenScaffold
import app.task.overlay.OverlayHeaderContent
import app.task.overlay.TaskOverlayContract
import app.tasks2.ScheduleState
import app.theme.AppTheme

/** The tasks page's composable parts that capture nothing: its app bar's title and a list page's content. */
object CallbackHolder {
    /** The app bar's title. */
    @JvmField val appBarContent: @Composable () -> Unit = {
        Text(stringResource(R.string.tasks_title), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
    }

    /**
     * A task list page, drawn by the task screen (app/tasks3/TaskScreenComponents.kt): a spinner while loading, its
     * tasks (a tap opens the task's details, drawn over the list), its empty prompt, or the failed load's message.
     */
    @JvmField val pagerContent: @Composable PagerScope.(Int, TaskOverlayContract) -> Unit = { _, page ->
        app.tasks3.TaskScreen(page, Modifier.fillMaxSize())
    }
}

/** The menu's tasks page: its app bar (HorizonScreenLambda 0) over its lists (HorizonScreenLambda 1). */
@Composable
fun TasksScreen(component: HorizonScreenCallbacks, modifier: Modifier) {
    val form = (component as? MediaPlayerComponent)?.taskForm?.collectAsState()?.value
    if (form != null) {
        Column(modifier) { app.ui.compose.ResolvedPromptState(1, form, form.state).invoke(this, currentComposer, 0) }
        return
    }
    ScreenScaffold(modifier, topBar = {
        androidx.compose.foundation.layout.Row { HorizonScreenLambda(component, 0).invoke(this, currentComposer, 0) }
    }) { padding -> HorizonScreenLambda(component, 1).invoke(padding, currentComposer, 0) }
}
