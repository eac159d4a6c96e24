/*
 * Sends an empty GetUserTasksRequest, the same type GetUserTasksCall sends, to
 * GetInactiveUserTasks.
 */
package app.tasks

import pellevo_v2.GetUserTasksRequest
import pellevo_v2.GrokTasksClient
import pellevo_v2.UserTasks

internal class GetInactiveUserTasksCall(
    private val client: GrokTasksClient,
) {
    suspend operator fun invoke(): UserTasks = client.GetInactiveUserTasks().execute(
        GetUserTasksRequest()
    )
}
