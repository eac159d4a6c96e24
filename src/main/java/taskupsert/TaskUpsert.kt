package taskupsert

import ai.x.grok.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.tasks.TaskSource
import app.tasks2.AnnualSchedule
import app.tasks2.DailySchedule
import app.tasks2.MonthlySchedule
import app.tasks2.OnceSchedule
import app.tasks2.TaskSchedule
import app.tasks2.TaskSettings
import app.tasks2.TaskSettingsMode
import app.tasks2.WeeklySchedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import result.Success

/** The create-task form's notification switches. */
data class TaskNotifications(val push: Boolean = true, val email: Boolean = false)

/** The kinds of schedule the form's type selector offers. */
enum class RecurrenceType { ONCE, DAILY, WEEKLY, MONTHLY, ANNUAL }

/** What the create-task form shows: a task can be saved once it has a title and a prompt. */
data class TaskUpsertState(
    val title: String = "",
    val prompt: String = "",
    val recurrence: TaskSchedule = DailySchedule(LocalTime(9, 0)),
    val notifications: TaskNotifications = TaskNotifications(),
    val saving: Boolean = false,
) {
    val canSave: Boolean get() = !saving && title.isNotBlank() && prompt.isNotBlank()
}

/** The type of [schedule]. */
val TaskSchedule.type: RecurrenceType
    get() = when (this) {
        is OnceSchedule -> RecurrenceType.ONCE
        is DailySchedule -> RecurrenceType.DAILY
        is WeeklySchedule -> RecurrenceType.WEEKLY
        is MonthlySchedule -> RecurrenceType.MONTHLY
        is AnnualSchedule -> RecurrenceType.ANNUAL
    }

/** The schedule's time of day. */
val TaskSchedule.time: LocalTime
    get() = when (this) {
        is OnceSchedule -> time
        is DailySchedule -> time
        is WeeklySchedule -> time
        is MonthlySchedule -> time
        is AnnualSchedule -> time
    }

/**
 * The create-task form (drawn by app/ui/compose/ResolvedPromptState.kt kind 1): it edits [state], and save creates
 * the task through [source], then closes the form through [onClose] (true: a task was made).
 */
class TaskUpsertComponent(
    private val source: TaskSource,
    private val scope: CoroutineScope,
    private val onClose: (Boolean) -> Unit,
) {
    val state: MutableState<TaskUpsertState> = mutableStateOf(TaskUpsertState())

    fun onTitleChange(title: String) = update { it.copy(title = title) }

    fun onPromptChange(prompt: String) = update { it.copy(prompt = prompt) }

    /** A new type keeps the time of day; its day is today's (weekday, day of month, date). */
    fun onRecurrenceTypeChange(type: RecurrenceType) = update {
        val time = it.recurrence.time
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        it.copy(recurrence = when (type) {
            RecurrenceType.ONCE -> OnceSchedule(today, time)
            RecurrenceType.DAILY -> DailySchedule(time)
            RecurrenceType.WEEKLY -> WeeklySchedule(today.dayOfWeek, time)
            RecurrenceType.MONTHLY -> MonthlySchedule(today.dayOfMonth, time)
            RecurrenceType.ANNUAL -> AnnualSchedule(today, time)
        })
    }

    fun onRecurrenceChange(recurrence: TaskSchedule) = update { it.copy(recurrence = recurrence) }

    fun onPushNotificationsSettingChange(enabled: Boolean) = update { it.copy(notifications = it.notifications.copy(push = enabled)) }

    fun onEmailNotificationsSettingChange(enabled: Boolean) = update { it.copy(notifications = it.notifications.copy(email = enabled)) }

    fun onDismissRequest() = onClose(false)

    /** Creates the task; the form closes once the backend has it, and stays open (savable again) when it fails. */
    fun onSaveClick() {
        val form = state.value
        if (!form.canSave) return
        update { it.copy(saving = true) }
        scope.launch {
            val result = source.createTask(
                form.title.trim(), form.prompt.trim(), form.recurrence,
                TaskSettings(form.notifications.push, form.notifications.email, TaskSettingsMode.BASE),
            )
            update { it.copy(saving = false) }
            if (result is Success) onClose(true)
        }
    }

    private fun update(change: (TaskUpsertState) -> TaskUpsertState) {
        state.value = change(state.value)
    }
}

/** The form's field labels and placeholders. */
object TaskUpsertSlots {
    @JvmField val titleLabel: @Composable () -> Unit = { Text(stringResource(R.string.task_form_title)) }
    @JvmField val titlePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.task_form_title_hint)) }
    @JvmField val promptLabel: @Composable () -> Unit = { Text(stringResource(R.string.task_form_prompt)) }
    @JvmField val promptPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.task_form_prompt_hint)) }
}
