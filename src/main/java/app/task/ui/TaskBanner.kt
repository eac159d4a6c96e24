package app.task.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tasks2.TaskEntry

/** A task's banner: the task pages' own (app.tasks3.TaskBanner: title, prompt and status). */
@Composable
fun TaskBanner(entry: TaskEntry, modifier: Modifier?) = app.tasks3.TaskBanner(entry, modifier ?: Modifier)
