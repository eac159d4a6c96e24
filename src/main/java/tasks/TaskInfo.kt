package tasks

/** A task as its chip shows it: its title. */
class TaskInfo(@JvmField val title: String)
