package app.tasks

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.tasks2.GrokTask
import app.tasks2.TaskResultItem
import app.tasks2.TaskSchedule
import app.tasks2.TaskSettings
import kotlin.coroutines.CoroutineContext
import pellevo_v2.GrokTasksClient
import pellevo_v2.GrpcGrokTasksClient
import result.ChunkResult

/** Hands out the tasks client; a new one each call, over the current gRPC connection. */
fun interface TasksClientProvider {
    fun client(): GrokTasksClient
}

/** One page of a task's results; nextPage is null on the last page. */
data class TaskResultPage(val results: List<TaskResultItem>, val nextPage: Int?)

/**
 * The user's scheduled tasks on the backend: each call goes through its action, on [scope],
 * reported to [reporter].
 */
class TaskSource(
    val clientProvider: TasksClientProvider,
    val scope: CoroutineContext,
    val reporter: SatisfactionReporter,
) {
    constructor(grpcService: GrpcService, scope: CoroutineContext, reporter: SatisfactionReporter) :
        this(TasksClientProvider { GrpcGrokTasksClient(grpcService.client.value) }, scope, reporter)

    suspend fun getUserTasks(): ChunkResult<List<GrokTask>> = GetUserTasksAction(this)()

    suspend fun getInactiveUserTasks(): ChunkResult<List<GrokTask>> = GetInactiveUserTasksAction(this)()

    suspend fun createTask(title: String, description: String, schedule: TaskSchedule, settings: TaskSettings): ChunkResult<Unit> =
        CreateTaskAction(this, title, description, schedule, settings)()

    suspend fun archiveTask(taskId: String): ChunkResult<Unit> = ArchiveTaskAction(this, taskId)()

    suspend fun getTaskResults(taskId: String, page: Int): ChunkResult<TaskResultPage> = GetTaskResultsAction(this, taskId, page)()
}

/** Builds the request's schedule; the fields a cadence doesn't use stay unset. */
object TaskScheduleRequests {
    fun buildTaskScheduleRequest(
        cadence: pellevo_v2.TaskCadence,
        timeOfDay: String,
        userInputInDefaultTimezone: String? = null,
        dayOfWeek: Int? = null,
        dayOfMonth: Int? = null,
    ): pellevo_v2.TaskSchedule = pellevo_v2.TaskSchedule(cadence, timeOfDay, userInputInDefaultTimezone, dayOfWeek, dayOfMonth)
}
