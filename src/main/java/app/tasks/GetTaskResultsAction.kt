/*
 * Fetches one page of results for a task and turns the wire records into a TaskResultPage. invoke
 * runs GetTaskResultsCall through GrokHelpers.invokeGrokGrpc as get_task_results and passes a
 * Failure through. On success, it converts each result's status, timestamp and duration.
 */
package app.tasks

import app.grok.util.GrokHelpers
import kotlinx.datetime.Instant
import app.tasks2.ErroredState
import app.tasks2.PendingState
import app.tasks2.SucceededState
import app.tasks2.TaskResultItem
import pellevo_v2.TaskResultStatus
import kotlin.time.Duration.Companion.milliseconds
import result.ChunkResult
import result.Failure
import result.Success

internal class GetTaskResultsAction(
    private val source: TaskSource,
    private val taskId: String,
    private val page: Int,
) {
    suspend operator fun invoke(): ChunkResult<TaskResultPage> {
        val client = source.clientProvider.client()
        return when (
            val r = GrokHelpers.invokeGrokGrpc(
                client = client,
                scope = source.scope,
                reporter = source.reporter,
                name = "get_task_results",
            ) {
                GetTaskResultsCall(
                    client = it,
                    taskId = taskId,
                    page = page,
                ).invoke()
            }
        ) {
            is Failure -> r
            is Success -> {
                val tasks = r.value.results.map { item ->
                    val state = when (item.status) {
                        // The status when has no else, so it must list every TaskResultStatus
                        // value; only an error carries a message, taken from the error field.
                        TaskResultStatus.TASK_RESULT_PENDING -> PendingState
                        TaskResultStatus.TASK_RESULT_SUCCESS -> SucceededState
                        TaskResultStatus.TASK_RESULT_ERROR -> ErroredState(message = item.error)
                    }
                    // A missing update time stays null. Otherwise seconds and nanos are combined,
                    // e.g. epochSecond 10 with nano 500000000 gives 10.5 seconds after the epoch.
                    val updateTime = item.update_time?.let { Instant.fromEpochSeconds(it.epochSecond, it.nano) }
                    // A null title becomes an empty string, and exec_time is read as milliseconds,
                    // so 1500 becomes 1.5 seconds.
                    TaskResultItem(
                        id = item.task_result_id,
                        title = item.title ?: "",
                        status = state,
                        conversationId = item.conversation_id,
                        updateTime = updateTime,
                        execTime = item.exec_time.milliseconds,
                    )
                }
                // A next_page of 0 or less becomes null, meaning no further page; 3 stays 3.
                Success(
                    TaskResultPage(
                        results = tasks,
                        nextPage = r.value.next_page.takeIf { it > 0 },
                    )
                )
            }
        }
    }
}
