package app.tasks2

/** What a task screen shows: still loading, the loaded value, or nothing (none, or the load failed). */
sealed class ScheduleState<out T> {
    data class Loading(val title: String?, val message: String?) : ScheduleState<Nothing>()

    data class Loaded<out T>(val value: T) : ScheduleState<T>()

    data class Empty(val title: String?, val message: String?) : ScheduleState<Nothing>()
}
