/*
 * Archives one task: invoke takes a client from the source and runs ArchiveTaskCall inside
 * GrokHelpers.invokeGrokGrpc under the name archive_task. Any success becomes Success(Unit), and a
 * Failure is returned unchanged.
 */
package app.tasks

import app.grok.util.GrokHelpers
import result.ChunkResult
import result.Failure
import result.Success

internal class ArchiveTaskAction(
    private val source: TaskSource,
    private val taskId: String,
) {
    suspend operator fun invoke(): ChunkResult<Unit> {
        val client = source.clientProvider.client()
        return when (
            val result = GrokHelpers.invokeGrokGrpc(
                client = client,
                scope = source.scope,
                reporter = source.reporter,
                name = "archive_task",
            ) {
                ArchiveTaskCall(it, taskId).invoke()
            }
        ) {
            is Failure -> result
            is Success -> Success(Unit)
        }
    }
}
