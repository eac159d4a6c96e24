/*
 * Creates a task from a title, description, schedule and settings. invoke takes a client from the
 * source and runs CreateTaskCall through GrokHelpers.invokeGrokGrpc as create_task. It returns
 * Success(Unit), dropping the created task, or the Failure as is.
 */
package app.tasks

import app.grok.util.GrokHelpers
import app.tasks2.TaskSchedule
import app.tasks2.TaskSettings
import result.ChunkResult
import result.Failure
import result.Success

internal class CreateTaskAction(
    private val source: TaskSource,
    private val title: String,
    private val description: String,
    private val schedule: TaskSchedule,
    private val settings: TaskSettings,
) {
    suspend operator fun invoke(): ChunkResult<Unit> {
        val client = source.clientProvider.client()
        return when (
            val result = GrokHelpers.invokeGrokGrpc(
                client = client,
                scope = source.scope,
                reporter = source.reporter,
                name = "create_task",
            ) {
                // All request building, including the schedule and settings mapping, happens
                // inside CreateTaskCall.
                CreateTaskCall(it, title, description, schedule, settings).invoke()
            }
        ) {
            is Failure -> result
            is Success -> Success(Unit)
        }
    }
}
