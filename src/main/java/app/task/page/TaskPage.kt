package app.task.page

import kotlinx.serialization.Serializable

/** The two task lists: active tasks and archived ones. */
@Serializable
enum class TaskPage { ActiveUserTasks, InactiveUserTasks }
