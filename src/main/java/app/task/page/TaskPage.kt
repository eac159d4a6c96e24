package app.task.page

/** The two task lists: active tasks and archived ones. */
enum class TaskPage { ActiveUserTasks, InactiveUserTasks }
