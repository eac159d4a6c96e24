/*
 * Loads the user's inactive tasks through GrokHelpers.invokeGrokGrpc as get_inactive_user_tasks.
 * It maps each one with an empty unread-results list, and mapNotNull drops tasks that TaskMapper
 * turns into null.
 */
package app.tasks

import app.grok.util.GrokHelpers
import app.tasks2.GrokTask
import mapping.TaskMapper
import result.ChunkResult
import result.Failure
import result.Success

internal class GetInactiveUserTasksAction(private val source: TaskSource) {
    suspend operator fun invoke(): ChunkResult<List<GrokTask>> {
        val client = source.clientProvider.client()
        return when (val r = GrokHelpers.invokeGrokGrpc(client, source.scope, source.reporter, "get_inactive_user_tasks") {
            GetInactiveUserTasksCall(it).invoke()
        }) {
            is Failure -> r
            is Success -> Success(r.value.tasks.mapNotNull { TaskMapper.toGrokTask(it, emptyList()) })
        }
    }
}
