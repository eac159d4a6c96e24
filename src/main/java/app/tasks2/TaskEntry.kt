package app.tasks2

/** A task as the task list's header row takes it. */
typealias TaskEntry = GrokTask
