/*
 * Sends one ArchiveTaskRequest for the stored task id and discards the reply; the second
 * positional field is always false.
 */
package app.tasks

import com.squareup.wire.GrpcCall
import pellevo_v2.ArchiveTaskRequest
import pellevo_v2.GrokTasksClient

internal class ArchiveTaskCall(
    private val client: GrokTasksClient,
    private val taskId: String,
) {
    suspend operator fun invoke() {
        client.ArchiveTask().execute(ArchiveTaskRequest(task_id = taskId, false))
    }
}
