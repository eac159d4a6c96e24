/*
 * Loads the user's tasks through GrokHelpers.invokeGrokGrpc as get_user_tasks. Each task is mapped
 * together with the response's whole unread_results list, and tasks that TaskMapper maps to null
 * are dropped.
 */
package app.tasks

import app.grok.util.GrokHelpers
import app.tasks2.GrokTask
import mapping.TaskMapper
import result.ChunkResult
import result.Failure
import result.Success

internal class GetUserTasksAction(private val source: TaskSource) {
    suspend operator fun invoke(): ChunkResult<List<GrokTask>> {
        val client = source.clientProvider.client()
        return when (val r = GrokHelpers.invokeGrokGrpc(client, source.scope, source.reporter, "get_user_tasks") {
            GetUserTasksCall(it).invoke()
        }) {
            is Failure -> r
            is Success -> Success(r.value.tasks.mapNotNull { TaskMapper.toGrokTask(it, r.value.unread_results) })
        }
    }
}
