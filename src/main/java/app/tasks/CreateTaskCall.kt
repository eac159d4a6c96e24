/*
 * Builds and sends a CreateTaskRequest. The schedule variant picks a TaskCadence and decides which
 * of time of day, date, weekday or day of month go into the schedule request. The two notification
 * flags pick one NotificationUiOption, and the settings mode maps onto a ModelMode. The request is
 * then logged and executed.
 */
package app.tasks

import android.util.Log
import app.tasks2.AnnualSchedule
import app.tasks2.DailySchedule
import app.tasks2.MonthlySchedule
import app.tasks2.OnceSchedule
import app.tasks2.TaskFormatters
import app.tasks2.TaskSchedule
import app.tasks2.TaskSettings
import app.tasks2.TaskSettingsMode
import app.tasks2.WeeklySchedule
import app.tasks.TaskScheduleRequests as MapsComposeHelpers
import pellevo_v2.CreateTaskRequest
import pellevo_v2.GrokTasksClient
import pellevo_v2.ModelMode
import pellevo_v2.NotificationUiOption
import pellevo_v2.TaskCadence
import pellevo_v2.TaskWithSchedule

internal class CreateTaskCall(
    private val client: GrokTasksClient,
    private val title: String,
    private val description: String,
    private val schedule: TaskSchedule,
    private val settings: TaskSettings,
) {
    suspend operator fun invoke(): TaskWithSchedule {
        // This when expression has no else, so it must cover every TaskSchedule subtype, and a new
        // subtype needs its own branch. Only once and annual schedules carry a localized date, and
        // daily ones carry just a time.
        val schedReq = when (schedule) {
            is OnceSchedule -> MapsComposeHelpers.buildTaskScheduleRequest(
                cadence = TaskCadence.TASK_CADENCE_ONCE,
                timeOfDay = TaskFormatters.formatHourMinute(schedule.time),
                userInputInDefaultTimezone = TaskFormatters.formatLocalized(schedule.date),
            )

            is DailySchedule -> MapsComposeHelpers.buildTaskScheduleRequest(
                cadence = TaskCadence.TASK_CADENCE_ONCE_DAILY,
                timeOfDay = TaskFormatters.formatHourMinute(schedule.time),
            )

            is WeeklySchedule -> MapsComposeHelpers.buildTaskScheduleRequest(
                cadence = TaskCadence.TASK_CADENCE_ONCE_WEEKLY,
                timeOfDay = TaskFormatters.formatHourMinute(schedule.time),
                // Weekdays are numbered 1..6 from the first ordinal; the last one (ordinal 6) is sent as 0.
                dayOfWeek = (schedule.weekday.ordinal + 1).takeIf { it < 7 } ?: 0,
            )

            is MonthlySchedule -> MapsComposeHelpers.buildTaskScheduleRequest(
                cadence = TaskCadence.TASK_CADENCE_ONCE_MONTHLY,
                timeOfDay = TaskFormatters.formatHourMinute(schedule.time),
                dayOfMonth = schedule.dayOfMonth,
            )

            is AnnualSchedule -> MapsComposeHelpers.buildTaskScheduleRequest(
                cadence = TaskCadence.TASK_CADENCE_ONCE_ANNUALLY,
                timeOfDay = TaskFormatters.formatHourMinute(schedule.time),
                userInputInDefaultTimezone = TaskFormatters.formatLocalized(schedule.date),
            )
        }

        val hasApp = settings.appNotify
        val hasEmail = settings.emailNotify
        // Both flags on gives DEFAULT and neither gives OFF; one flag gives its own channel, e.g.
        // app true and email false gives APP_ONLY.
        val notif = when {
            hasApp && hasEmail -> NotificationUiOption.DEFAULT
            hasApp -> NotificationUiOption.APP_ONLY
            hasEmail -> NotificationUiOption.EMAIL_ONLY
            else -> NotificationUiOption.OFF
        }

        // The names differ across the two enums, with DEEP sent as DEEPSEARCH and IMAGE as
        // IMAGEGEN. There is no else, so each TaskSettingsMode needs a branch.
        val mode = when (settings.mode) {
            TaskSettingsMode.BASE -> ModelMode.BASE
            TaskSettingsMode.THINK -> ModelMode.THINK
            TaskSettingsMode.DEEP -> ModelMode.DEEPSEARCH
            TaskSettingsMode.IMAGE -> ModelMode.IMAGEGEN
        }

        val req = CreateTaskRequest(
            title = title,
            description = description,
            schedule = schedReq,
            notification_ui_option = notif,
            model_mode = mode,
        )

        // Writes the whole request, including title and description, to the Android log at info
        // level under the tag MyTest.
        Log.i("MyTest", req.toString())

        // Returns the server's TaskWithSchedule, which CreateTaskAction then discards.
        return client.CreateTask().execute(req)
    }
}
