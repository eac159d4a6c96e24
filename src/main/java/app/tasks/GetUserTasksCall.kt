/*
 * Sends an empty GetUserTasksRequest to GetUserTasks and returns the tasks together with their
 * unread results.
 */
package app.tasks

import pellevo_v2.GetUserTasksRequest
import pellevo_v2.GrokTasksClient
import pellevo_v2.UserTasksWithUnreadResults

internal class GetUserTasksCall(
    private val client: GrokTasksClient,
) {
    suspend operator fun invoke(): UserTasksWithUnreadResults =
        client.GetUserTasks().execute(
            GetUserTasksRequest()
        )
}
