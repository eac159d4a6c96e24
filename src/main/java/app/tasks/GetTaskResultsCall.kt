/*
 * Sends one getTaskResultsRequest with the task id and page number as given. It returns the raw
 * TaskResults, which GetTaskResultsAction converts into a TaskResultPage.
 */
package app.tasks

import pellevo_v2.GrokTasksClient
import pellevo_v2.TaskResults
import pellevo_v2.getTaskResultsRequest

internal class GetTaskResultsCall(
    private val client: GrokTasksClient,
    private val taskId: String,
    private val page: Int,
) {
    suspend operator fun invoke(): TaskResults {
        return client.GetTaskResults().execute(
            getTaskResultsRequest(
                task_id = taskId,
                page = page,
            ),
        )
    }
}
