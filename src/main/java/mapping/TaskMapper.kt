package mapping

import app.tasks2.Archived
import app.tasks2.Completed
import app.tasks2.Custom
import app.tasks2.Daily
import app.tasks2.Failed
import app.tasks2.GrokTask
import app.tasks2.GrokTaskModelMode
import app.tasks2.Monthly
import app.tasks2.Once
import app.tasks2.Scheduled
import app.tasks2.Weekly
import pellevo_v2.ModelMode
import pellevo_v2.TaskCadence
import pellevo_v2.TaskResult
import pellevo_v2.TaskResultStatus
import pellevo_v2.TaskWithSchedule

/** Maps the server's tasks to [GrokTask]. */
object TaskMapper {
    /**
     * Null for a task without a schedule or with an unspecified cadence. The status comes from
     * the task's newest unread result: an error makes it Failed, a success of a one-off task
     * Completed; archived tasks are Archived whatever their results.
     */
    fun toGrokTask(task: TaskWithSchedule, unreadResults: List<TaskResult>): GrokTask? {
        val schedule = task.schedule ?: return null
        val recurrence = when (schedule.cadence) {
            TaskCadence.TASK_CADENCE_UNSPECIFIED -> return null
            TaskCadence.TASK_CADENCE_ONCE -> Once(schedule.user_input_in_default_timezone, schedule.time_of_day)
            TaskCadence.TASK_CADENCE_ONCE_DAILY -> Daily(schedule.time_of_day)
            TaskCadence.TASK_CADENCE_ONCE_WEEKLY -> Weekly(schedule.day_of_week ?: 0, schedule.time_of_day)
            TaskCadence.TASK_CADENCE_ONCE_MONTHLY -> Monthly(schedule.day_of_month ?: 1, schedule.time_of_day)
            TaskCadence.TASK_CADENCE_ONCE_ANNUALLY -> Custom(schedule.user_input_in_default_timezone, schedule.time_of_day)
        }
        val own = unreadResults.filter { it.task_id == task.task_id }
        val latest = own.maxByOrNull { it.update_time?.toEpochMilli() ?: 0L }
        val status = when {
            task.archived -> Archived
            latest?.status == TaskResultStatus.TASK_RESULT_ERROR -> Failed(latest.error)
            latest?.status == TaskResultStatus.TASK_RESULT_SUCCESS && recurrence is Once -> Completed
            else -> Scheduled(recurrence)
        }
        val mode = when (task.model_mode) {
            ModelMode.BASE -> GrokTaskModelMode.BASE
            ModelMode.THINK -> GrokTaskModelMode.THINK
            ModelMode.DEEPSEARCH -> GrokTaskModelMode.DEEPSEARCH
            ModelMode.IMAGEGEN -> GrokTaskModelMode.IMAGEGEN
        }
        return GrokTask(task.task_id, task.title, task.description, recurrence, status, mode, own.size)
    }
}
