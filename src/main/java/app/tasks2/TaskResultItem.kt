package app.tasks2

import kotlin.time.Duration
import kotlinx.datetime.Instant

/** One run of a task as the results list shows it. */
data class TaskResultItem(
    val id: String,
    val title: String,
    val status: TaskResultState,
    val conversationId: String,
    val updateTime: Instant?,
    val execTime: Duration,
)

sealed interface TaskResultState

object PendingState : TaskResultState

object SucceededState : TaskResultState

data class ErroredState(val message: String) : TaskResultState
